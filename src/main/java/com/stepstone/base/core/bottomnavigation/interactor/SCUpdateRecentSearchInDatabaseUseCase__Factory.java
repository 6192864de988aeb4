/*
 * Creates an SCUpdateRecentSearchInDatabaseUseCase for Toothpick from a BackgroundExecutor,
 * SchedulerProvider, SCRxFactory and RecentSearchRepository taken from the requesting scope. The
 * scope is used as given and every annotation flag is false, so a new use case is built on every
 * request.
 */
package com.stepstone.base.core.bottomnavigation.interactor;

import app.api.RecentSearchRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateRecentSearchInDatabaseUseCase__Factory implements Factory<SCUpdateRecentSearchInDatabaseUseCase> {
  @Override
  public SCUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    // The constructor takes the three threading and Rx arguments first and the repository last;
    // the lookups above follow that same order.
    SCUpdateRecentSearchInDatabaseUseCase sCUpdateRecentSearchInDatabaseUseCase = new SCUpdateRecentSearchInDatabaseUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, recentSearchRepository);
    return sCUpdateRecentSearchInDatabaseUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No climb to a parent scope happens here, unlike AutoCompleteNavigator__Factory, which
    // targets the enclosing activity scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
