/*
 * Lets Toothpick create SCFormValidator, which has no dependencies, so createInstance just calls
 * the no-argument constructor.
 */
package com.stepstone.feature.salaryplanner.common.validation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCFormValidator: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCFormValidator__Factory implements Factory<SCFormValidator> {
  @Override
  public SCFormValidator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCFormValidator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so the validator is unscoped and no instance is kept: each request yields
   * a new one, and two injections never share an instance.
   */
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
