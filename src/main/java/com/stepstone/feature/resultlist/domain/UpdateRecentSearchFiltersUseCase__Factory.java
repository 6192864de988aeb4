/*
 * Builds an UpdateRecentSearchFiltersUseCase for Toothpick by taking its six collaborators from
 * the scope it is asked from and passing them to the constructor. getTargetScope keeps that scope
 * as it is, and all five flag methods return false. The use case is therefore neither cached as a
 * singleton nor tied to a named scope, and each request yields a fresh instance.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.RecentSearchRepository;
import app.api.SearchStateStore;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateRecentSearchFiltersUseCase__Factory implements Factory<UpdateRecentSearchFiltersUseCase> {
  @Override
  public UpdateRecentSearchFiltersUseCase createInstance(Scope scope) {
    // Every lookup below goes through getTargetScope rather than the argument directly, so
    // changing the target scope there would move all six lookups with it.
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    SearchStateStore searchStateStore = targetScope.getInstance(SearchStateStore.class);
    SCDateProvider scDateProvider = targetScope.getInstance(SCDateProvider.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new UpdateRecentSearchFiltersUseCase(recentSearchRepository, searchStateStore, scDateProvider, backgroundExecutor, schedulerProvider, scRxFactory);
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
