/*
 * Builds SCMarkListingAsOutdatedUseCase for Toothpick by fetching its five dependencies from the
 * scope it is asked in and passing them to the constructor. Nothing is cached: every scope flag is
 * false and the target scope is the caller's own, so each request yields a fresh use case.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkListingAsOutdatedUseCase__Factory implements Factory<SCMarkListingAsOutdatedUseCase> {
  @Override
  public SCMarkListingAsOutdatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.ListingRepository listingRepository = targetScope.getInstance(app.api.ListingRepository.class);
    app.api.SettingsStore settingsStore = targetScope.getInstance(app.api.SettingsStore.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments follow the constructor's own order, with repository and settings first and
    // threading last, unlike the other use cases in this package. Any reorder of that constructor
    // must be mirrored here.
    return new SCMarkListingAsOutdatedUseCase(listingRepository, settingsStore, backgroundExecutor, schedulerProvider, rxFactory);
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
