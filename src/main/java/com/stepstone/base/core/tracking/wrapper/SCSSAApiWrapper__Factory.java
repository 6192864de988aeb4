/*
 * Lets Toothpick build the SCSSAApiWrapper with its no-argument constructor. Because the target is
 * the root scope and the scope and singleton flags are set, one instance is created and shared by
 * all scopes. It is not releasable, so releasing a scope leaves it in place.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper.
 */
@SuppressWarnings("all")
public final class SCSSAApiWrapper__Factory implements Factory<SCSSAApiWrapper> {

  @Override
  public SCSSAApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSSAApiWrapper target = new SCSSAApiWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
