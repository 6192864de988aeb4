/*
 * Builds an UpdateAlertWithValidationUseCase for the Toothpick injector from five dependencies in
 * the scope that asks: a CriteriaValidator, a CriteriaValidationInteractor, the background
 * executor, the scheduler provider and the SCRxFactory. All flags are false, so every request gets
 * a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase.
 */
@SuppressWarnings("all")
public final class UpdateAlertWithValidationUseCase__Factory implements Factory<UpdateAlertWithValidationUseCase> {

  @Override
  public UpdateAlertWithValidationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both validation types are fetched by class, the CriteriaValidator first and the
    // CriteriaValidationInteractor second, to match the constructor. The threading helpers follow.
    alert.CriteriaValidator updateAlertUseCase = targetScope.getInstance(alert.CriteriaValidator.class);
    com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor validationInteractor = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor.class);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The five arguments are passed in a fixed order, so any change to the constructor's parameter
    // list needs the same change here.
    UpdateAlertWithValidationUseCase target = new UpdateAlertWithValidationUseCase(updateAlertUseCase, validationInteractor, threadExecutor, postExecutionThread, rxFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned, so no instance is shared across scopes.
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
