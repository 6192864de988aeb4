/*
 * Builds SCCreateAlertUseCase for Toothpick. createInstance looks up the four constructor
 * arguments in the scope that getTargetScope returns and passes them in constructor order.
 * createInstance always constructs a new object. Every annotation flag reports false, so Toothpick
 * sees no scope, singleton or releasable marker that would keep the object.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCCreateAlertUseCase.
 */
@SuppressWarnings("all")
public final class SCCreateAlertUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCCreateAlertUseCase> {

  @Override
  public com.stepstone.base.domain.interactor.SCCreateAlertUseCase createInstance(Scope scope) {
    // The incoming scope is replaced by the target scope, which is the same scope here, so every
    // lookup below runs against the caller's scope.
    scope = getTargetScope(scope);
    app.threading.BackgroundExecutor param1 = scope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param2 = scope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = scope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.JobAlertRepository param4 = scope.getInstance(app.api.JobAlertRepository.class);
    // Arguments are positional: executor, scheduler provider, rx factory and repository, in the
    // order of the SCCreateAlertUseCase constructor shown alongside.
    com.stepstone.base.domain.interactor.SCCreateAlertUseCase target = new com.stepstone.base.domain.interactor.SCCreateAlertUseCase(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  /**
   * False here and in the flags that follow means no annotation asks Toothpick to cache or release
   * the instance.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
