/*
 * Provides the recent search use case to Toothpick. It resolves the executor, scheduler provider,
 * Rx factory and recent search repository from the scope and calls the constructor with them in
 * that order. It draws on the same repository type as the top recent search factory. All flags are
 * false, so Toothpick creates a new instance on each request.
 */
package com.stepstone.base.domain.interactor;

import app.api.RecentSearchRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetRecentSearchUseCase__Factory implements Factory<SCGetRecentSearchUseCase> {
  @Override
  public SCGetRecentSearchUseCase createInstance(Scope scope) {
    // The target scope is settled first, so every lookup comes from the same scope chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = scope.getInstance(RecentSearchRepository.class);
    return new SCGetRecentSearchUseCase(backgroundExecutor, schedulerProvider, rxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Passes the caller's scope through, with no fixed scope to redirect to.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
