/*
 * Toothpick builds SCApplicationLifecycleHandler through createInstance with its no-argument
 * constructor. The flags mark it as a singleton of the root scope that is never released.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler.
 */
@SuppressWarnings("all")
public final class SCApplicationLifecycleHandler__Factory implements Factory<SCApplicationLifecycleHandler> {

  @Override
  public SCApplicationLifecycleHandler createInstance(Scope scope) {
    // The target scope is looked up, but nothing is resolved from it, because the constructor
    // takes no dependencies.
    Scope targetScope = getTargetScope(scope);
    SCApplicationLifecycleHandler target = new SCApplicationLifecycleHandler();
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
