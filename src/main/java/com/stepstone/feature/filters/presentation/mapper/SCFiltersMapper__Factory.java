/*
 * Toothpick factory for SCFiltersMapper. It calls the no-argument constructor and resolves nothing
 * from the scope. With all annotation flags false, every request returns a fresh mapper.
 */
package com.stepstone.feature.filters.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersMapper__Factory implements Factory<SCFiltersMapper> {
  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public SCFiltersMapper createInstance(Scope scope) {
    // The scope argument is unused because the mapper has no constructor dependencies.
    return new SCFiltersMapper();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
