/*
 * Builds MarkListingAsSeenUseCase for the Toothpick injector, resolving the ListingRepository,
 * background executor, scheduler provider and SCRxFactory from the current scope. Since no caching
 * flag is set, repeated injections each get a distinct instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class MarkListingAsSeenUseCase__Factory implements Factory<MarkListingAsSeenUseCase> {
  @Override public MarkListingAsSeenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.ListingRepository listingRepository = targetScope.getInstance(app.api.ListingRepository.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new MarkListingAsSeenUseCase(listingRepository, backgroundExecutor, schedulerProvider, rxFactory);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  /**
   * Keeping the caller's scope means the ListingRepository used is whatever that scope or its
   * ancestors bind, not one fixed to an activity scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
