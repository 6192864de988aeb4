/*
 * Lets Toothpick build SCUIThread through its no-argument constructor. The root target scope and
 * the true singleton flags give one instance for the whole scope tree, so every class that injects
 * it shares the same object.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.SCUIThread.
 */
@SuppressWarnings("all")
public final class SCUIThread__Factory implements Factory<SCUIThread> {

  @Override
  public SCUIThread createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUIThread target = new SCUIThread();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the root scope, so child scopes never get a separate instance.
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
