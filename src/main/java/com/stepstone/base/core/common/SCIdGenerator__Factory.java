/*
 * Tells Toothpick how to build SCIdGenerator. Because of its singleton marker, the instance is
 * created in and kept by the root scope, so every scope shares one generator.
 */
package com.stepstone.base.core.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.SCIdGenerator.
 */
@SuppressWarnings("all")
public final class SCIdGenerator__Factory implements Factory<SCIdGenerator> {

  @Override
  public SCIdGenerator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCIdGenerator target = new SCIdGenerator();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope, so the shared instance does not depend on which child scope asked for it.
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
