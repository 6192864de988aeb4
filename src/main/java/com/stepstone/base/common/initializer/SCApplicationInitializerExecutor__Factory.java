/*
 * Tells Toothpick to build SCApplicationInitializerExecutor with its no-argument constructor in
 * whatever scope asks. There is no scope or singleton annotation, so each request gets a new
 * executor.
 */
package com.stepstone.base.common.initializer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.common.initializer.SCApplicationInitializerExecutor.
 */
@SuppressWarnings("all")
public final class SCApplicationInitializerExecutor__Factory implements Factory<SCApplicationInitializerExecutor> {

  @Override
  public SCApplicationInitializerExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCApplicationInitializerExecutor target = new SCApplicationInitializerExecutor();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself rather than a parent, which matches the unscoped
    // binding.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so two getInstance calls give two separate executors.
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
