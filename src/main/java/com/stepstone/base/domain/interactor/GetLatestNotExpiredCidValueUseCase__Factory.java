/*
 * Provides GetLatestNotExpiredCidValueUseCase to the Toothpick injector, gathering the threading
 * and Rx helpers, the CidStore and a date provider from the requesting scope. Every flag method
 * returns false, so the injector creates a new use case for each request instead of reusing one.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLatestNotExpiredCidValueUseCase__Factory implements Factory<GetLatestNotExpiredCidValueUseCase> {
  @Override public GetLatestNotExpiredCidValueUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.CidStore cidStore = targetScope.getInstance(app.api.CidStore.class);
    // SCDateProvider comes from the scope like the other dependencies, so the binding chosen there
    // decides which date source the use case receives.
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    return new GetLatestNotExpiredCidValueUseCase(backgroundExecutor, schedulerProvider, rxFactory, cidStore, dateProvider);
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
