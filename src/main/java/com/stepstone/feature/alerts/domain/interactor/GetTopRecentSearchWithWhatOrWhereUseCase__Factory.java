/*
 * Builds a GetTopRecentSearchWithWhatOrWhereUseCase for the Toothpick injector from four
 * dependencies in the scope that asks: the background executor, the scheduler provider, the
 * SCRxFactory and the RecentSearchRepository. Unlike most alert use cases here, the repository
 * comes last, after the threading and Rx helpers.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase.
 */
@SuppressWarnings("all")
public final class GetTopRecentSearchWithWhatOrWhereUseCase__Factory implements Factory<GetTopRecentSearchWithWhatOrWhereUseCase> {

  @Override
  public GetTopRecentSearchWithWhatOrWhereUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.RecentSearchRepository recentSearchRepository = targetScope.getInstance(app.api.RecentSearchRepository.class);
    // The arguments follow the constructor's parameter order, which puts the repository last. No
    // scope or singleton flag is set, so a new instance is returned each time.
    GetTopRecentSearchWithWhatOrWhereUseCase target = new GetTopRecentSearchWithWhatOrWhereUseCase(threadExecutor, postExecutionThread, rxFactory, recentSearchRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
