/*
 * Builds SCFiltersServiceConnectorFactory for Toothpick with its no-argument constructor. No scope
 * or singleton flag is set, so every request gets a new instance.
 */
package com.stepstone.feature.filters.service.filters.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory.
 */
@SuppressWarnings("all")
public final class SCFiltersServiceConnectorFactory__Factory implements Factory<SCFiltersServiceConnectorFactory> {

  @Override
  public SCFiltersServiceConnectorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SCFiltersServiceConnectorFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the requesting scope ties the instance to no annotated scope.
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
