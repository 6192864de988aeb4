/*
 * Builds the one OnAlertUpdatedUseCase kept in the root scope. getTargetScope replaces any scope
 * that asks with the root, and the scope and singleton flags make Toothpick create the instance
 * there once and give the same object to later requests. Its JobAlertRepository, executor,
 * scheduler provider and SCRxFactory also come from the root scope.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.OnAlertUpdatedUseCase.
 */
@SuppressWarnings("all")
public final class OnAlertUpdatedUseCase__Factory implements Factory<OnAlertUpdatedUseCase> {

  @Override
  public OnAlertUpdatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.JobAlertRepository alertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    OnAlertUpdatedUseCase target = new OnAlertUpdatedUseCase(alertRepository, threadExecutor, postExecutionThread, rxFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because of this switch to the root, every caller in any screen scope shares the same
    // instance and whatever state it holds.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
