/*
 * Supplies the top recent search use case to Toothpick. It looks up the executor, scheduler
 * provider, Rx factory and recent search repository and passes those four to the constructor in
 * order. It shares the repository type with the recent search factory. Every flag method returns
 * false, so Toothpick builds a fresh instance for each injection and keeps none.
 */
package com.stepstone.base.domain.interactor;

import app.api.RecentSearchRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetTopRecentSearchUseCase__Factory implements Factory<SCGetTopRecentSearchUseCase> {
  @Override
  public SCGetTopRecentSearchUseCase createInstance(Scope scope) {
    // Fixing the scope before lookups keeps all four dependencies on one resolution path.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    RecentSearchRepository recentSearchRepository = scope.getInstance(RecentSearchRepository.class);
    return new SCGetTopRecentSearchUseCase(backgroundExecutor, schedulerProvider, rxFactory, recentSearchRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope comes back unchanged because the class is not tied to any scope.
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
