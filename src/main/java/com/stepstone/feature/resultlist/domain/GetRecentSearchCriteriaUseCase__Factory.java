/*
 * Wires a GetRecentSearchCriteriaUseCase from a RecentSearchRepository plus the background
 * executor, scheduler provider and SCRxFactory, all from the requesting scope. No scope or
 * singleton flag is set, so every injection constructs a new use case around whatever instances
 * these lookups return.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.RecentSearchRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRecentSearchCriteriaUseCase__Factory implements Factory<GetRecentSearchCriteriaUseCase> {
  @Override
  public GetRecentSearchCriteriaUseCase createInstance(Scope scope) {
    // Lookups run in constructor-parameter order. The first type that cannot be resolved throws
    // and stops the rest, so the use case is never created with a missing collaborator.
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    BackgroundExecutor executor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rx = targetScope.getInstance(SCRxFactory.class);
    return new GetRecentSearchCriteriaUseCase(recentSearchRepository, executor, schedulerProvider, rx);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
