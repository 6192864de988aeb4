/*
 * Toothpick factory that creates a PasswordValidator with its no-argument constructor each time
 * one is requested. It reports no scope, singleton or releasable annotation, so no instance is
 * kept.
 */
package com.stepstone.base.presentation.validation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.validation.PasswordValidator.
 */
@SuppressWarnings("all")
public final class PasswordValidator__Factory implements Factory<PasswordValidator> {

  @Override
  public PasswordValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    PasswordValidator target = new PasswordValidator();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is kept as the target, so the validator is tied to no particular scope.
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
