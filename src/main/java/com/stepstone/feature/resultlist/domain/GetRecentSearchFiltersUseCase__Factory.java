/*
 * Wires a GetRecentSearchFiltersUseCase from a RecentSearchRepository, background executor,
 * scheduler provider and SCRxFactory, each resolved from the requesting scope. It takes the same
 * four collaborators as GetRecentSearchCriteriaUseCase__Factory, and because every flag is false,
 * each injection creates a separate instance.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.RecentSearchRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRecentSearchFiltersUseCase__Factory implements Factory<GetRecentSearchFiltersUseCase> {
  @Override
  public GetRecentSearchFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    BackgroundExecutor executor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rx = targetScope.getInstance(SCRxFactory.class);
    // Argument order must match the use case's constructor. Executor and scheduler provider are
    // distinct types, so a swap here would fail to compile rather than misbehave.
    return new GetRecentSearchFiltersUseCase(recentSearchRepository, executor, schedulerProvider, rx);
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
