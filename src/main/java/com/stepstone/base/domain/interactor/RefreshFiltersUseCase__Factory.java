/*
 * Supplies RefreshFiltersUseCase to the Toothpick injector by resolving the threading helpers, the
 * Rx factory and the SearchHistoryRepository from the requesting scope. All flag methods answer
 * false, so the injector neither caches the instance nor releases it with a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshFiltersUseCase__Factory implements Factory<RefreshFiltersUseCase> {
  @Override public RefreshFiltersUseCase createInstance(Scope scope) {
    // Lookups use the incoming scope directly, as getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.SearchHistoryRepository searchHistoryRepository = targetScope.getInstance(app.api.SearchHistoryRepository.class);
    // Argument order follows the constructor, with the search history repository after the three
    // shared helpers.
    return new RefreshFiltersUseCase(backgroundExecutor, schedulerProvider, rxFactory, searchHistoryRepository);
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
