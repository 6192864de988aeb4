/*
 * Creates a FetchAttractorInteractor from an attractor repository, an
 * UpdateOffersUsingLocalInfoInteractor and the feature flags, each resolved from the Toothpick
 * scope.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.search.input.FeatureFlags;

import repository.AttractorRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAttractorInteractor__Factory implements Factory<FetchAttractorInteractor> {
  @Override
  public FetchAttractorInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttractorRepository attractorRepository = targetScope.getInstance(AttractorRepository.class);
    // The local-info interactor has its own factory in this package, which pulls a listing
    // repository, a settings store and an Rx factory. Resolving it here therefore builds that
    // chain as well, unless the scope binds it differently.
    UpdateOffersUsingLocalInfoInteractor updateOffersUsingLocalInfoInteractor = targetScope.getInstance(UpdateOffersUsingLocalInfoInteractor.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new FetchAttractorInteractor(attractorRepository, updateOffersUsingLocalInfoInteractor, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
