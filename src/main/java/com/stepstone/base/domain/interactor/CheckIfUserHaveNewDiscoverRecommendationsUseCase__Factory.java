/*
 * Produces CheckIfUserHaveNewDiscoverRecommendationsUseCase instances for the Toothpick injector,
 * reading the saved listings store and the threading and Rx helpers from the current scope before
 * calling the constructor. No scope, singleton or releasable marking is reported, so the injector
 * neither caches nor releases the result.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfUserHaveNewDiscoverRecommendationsUseCase__Factory implements Factory<CheckIfUserHaveNewDiscoverRecommendationsUseCase> {
  @Override public CheckIfUserHaveNewDiscoverRecommendationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.SavedListingsStore savedListingsStore = targetScope.getInstance(app.api.SavedListingsStore.class);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The store is the first argument, matching this constructor's parameter order; since every
    // parameter has a different type, a wrong order would not compile.
    return new CheckIfUserHaveNewDiscoverRecommendationsUseCase(savedListingsStore, backgroundExecutor, schedulerProvider, rxFactory);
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
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
