/*
 * Builds SCSkillsIntentFactoryImpl for Toothpick with no constructor arguments, in the requesting
 * scope and without caching.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSkillsIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCSkillsIntentFactoryImpl__Factory implements Factory<SCSkillsIntentFactoryImpl> {
  @Override
  public SCSkillsIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No dependency lookups happen first.
    return new SCSkillsIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped, so the requesting scope is returned as the target.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False, so instances are not shared between requests.
   */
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
