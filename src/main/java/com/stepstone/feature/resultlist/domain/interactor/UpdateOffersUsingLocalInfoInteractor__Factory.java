/*
 * Creates an UpdateOffersUsingLocalInfoInteractor from a listing repository, a settings store and
 * the Rx factory, all resolved from the Toothpick scope. FetchAttractorInteractor__Factory
 * requests it, so it is built as part of that interactor.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.api.ListingRepository;
import app.api.SettingsStore;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOffersUsingLocalInfoInteractor__Factory implements Factory<UpdateOffersUsingLocalInfoInteractor> {
  @Override
  public UpdateOffersUsingLocalInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Each call returns a new interactor because no flag method returns true. The repositories
    // inside are shared only if the scope binds them as singletons.
    return new UpdateOffersUsingLocalInfoInteractor(listingRepository, settingsStore, scRxFactory);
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
