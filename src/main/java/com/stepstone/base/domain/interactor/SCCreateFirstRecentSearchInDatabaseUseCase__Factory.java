/*
 * Constructs SCCreateFirstRecentSearchInDatabaseUseCase on Toothpick's request, reading the common
 * executor, scheduler and Rx helpers plus a RecentSearchRepository from the scope. The factory for
 * SCCreateOrUpdateRecentSearchInDatabaseUseCase looks up the same repository type, so both use
 * cases receive whatever binding the scope holds for it.
 */
package com.stepstone.base.domain.interactor;

import app.api.RecentSearchRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateFirstRecentSearchInDatabaseUseCase__Factory implements Factory<SCCreateFirstRecentSearchInDatabaseUseCase> {
  @Override
  public SCCreateFirstRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository param4 = targetScope.getInstance(RecentSearchRepository.class);
    return new SCCreateFirstRecentSearchInDatabaseUseCase(param1, param2, param3, param4);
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
  /**
   * False here means Toothpick calls createInstance anew for each injection instead of reusing one
   * stored instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
