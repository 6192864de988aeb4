/*
 * Creates GetTopRecentSearchUseCase for the Toothpick injector, resolving the background executor,
 * scheduler provider, Rx factory and RecentSearchRepository from the scope in use and passing them
 * to the constructor. With all flags false, each injection gets its own new instance and none is
 * held by a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTopRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override public GetTopRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.RecentSearchRepository recentSearchRepository = targetScope.getInstance(app.api.RecentSearchRepository.class);
    // The repository comes last to match the constructor; placing it elsewhere would break
    // compilation because each parameter type differs.
    return new GetTopRecentSearchUseCase(backgroundExecutor, schedulerProvider, rxFactory, recentSearchRepository);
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
