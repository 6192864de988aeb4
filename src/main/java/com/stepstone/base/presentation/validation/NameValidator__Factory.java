/*
 * Toothpick factory for NameValidator. The constructor takes nothing, so createInstance just
 * builds a new one. With no scope, singleton or releasable flag set, every injection gets its own
 * instance.
 */
package com.stepstone.base.presentation.validation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.validation.NameValidator.
 */
@SuppressWarnings("all")
public final class NameValidator__Factory implements Factory<NameValidator> {

  @Override
  public NameValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // A new validator per call, so none is shared between callers.
    NameValidator target = new NameValidator();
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
