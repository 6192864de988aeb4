/*
 * Builds a new GetAlertListUseCase on every request. It passes the three threading collaborators
 * to the base class and adds the push and e-mail alert list use cases.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.GetAlertListUseCase.
 */
@SuppressWarnings("all")
public final class GetAlertListUseCase__Factory implements Factory<GetAlertListUseCase> {

  @Override
  public GetAlertListUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The push list use case is requested by its concrete class, so its own factory builds it.
    com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase getPushAlertListUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase.class);
    // The e-mail list use case is requested by interface, which the alerts module maps to
    // GetEmailAlertListUseCaseImpl; a scope without that module needs some other binding for it.
    alertusecase.EmailAlertListUseCase getEmailAlertListUseCase = targetScope.getInstance(alertusecase.EmailAlertListUseCase.class);
    GetAlertListUseCase target = new GetAlertListUseCase(threadExecutor, postExecutionThread, rxFactory, getPushAlertListUseCase, getEmailAlertListUseCase);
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
