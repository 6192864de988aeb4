/*
 * Builds SCLogMessageFactory from the Application. No scope or singleton flag is set and
 * getTargetScope returns its argument, so every injection point gets its own new instance.
 */
package com.stepstone.base.core.tracking.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory.
 */
@SuppressWarnings("all")
public final class SCLogMessageFactory__Factory implements Factory<SCLogMessageFactory> {

  @Override
  public SCLogMessageFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is resolved from the requesting scope itself, so a binding in that scope or in any
    // parent up to the root satisfies it.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCLogMessageFactory target = new SCLogMessageFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
