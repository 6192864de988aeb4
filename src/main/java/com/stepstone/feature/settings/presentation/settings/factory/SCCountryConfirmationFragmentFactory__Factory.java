/*
 * Toothpick factory for the country confirmation fragment factory, whose constructor takes no
 * dependencies. createInstance calls the no-argument constructor in the scope it is given. All
 * flags are false, so the object is unscoped and not cached, and each request builds a new one.
 */
package com.stepstone.feature.settings.presentation.settings.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory.
 */
@SuppressWarnings("all")
public final class SCCountryConfirmationFragmentFactory__Factory implements Factory<com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory> {

  @Override
  public com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory createInstance(Scope scope) {
    // Nothing is looked up, so the scope change has no effect on the result.
    scope = getTargetScope(scope);
    com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory target = new com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
