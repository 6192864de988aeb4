/*
 * Builds SCCreateOrUpdateRecentSearchInDatabaseUseCase for Toothpick from the requesting scope: a
 * BackgroundExecutor, SchedulerProvider, SCRxFactory and RecentSearchRepository, in constructor
 * order. All five flag methods return false, so the injector neither keeps a singleton nor treats
 * the instance as releasable, and each request runs createInstance again.
 */
package com.stepstone.base.domain.interactor;

import app.api.RecentSearchRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateOrUpdateRecentSearchInDatabaseUseCase__Factory implements Factory<SCCreateOrUpdateRecentSearchInDatabaseUseCase> {
  @Override
  public SCCreateOrUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository param4 = targetScope.getInstance(RecentSearchRepository.class);
    return new SCCreateOrUpdateRecentSearchInDatabaseUseCase(param1, param2, param3, param4);
  }
  @Override
  public boolean hasScopeAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * This identity mapping keeps dependency resolution in the scope that asked for the use case,
   * which is the scope createInstance reads from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
