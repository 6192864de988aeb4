/*
 * Supplies Toothpick with a way to build SCSettingsFragmentProviderImpl: createInstance resolves
 * the target scope and calls the no-argument constructor, while the flag methods tell the injector
 * how to cache the result.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSettingsFragmentProviderImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCSettingsFragmentProviderImpl__Factory implements Factory<SCSettingsFragmentProviderImpl> {
  @Override
  public SCSettingsFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCSettingsFragmentProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped, so the instance belongs to whichever scope requested it.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * All flags are false, so every injection gets a new instance.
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
