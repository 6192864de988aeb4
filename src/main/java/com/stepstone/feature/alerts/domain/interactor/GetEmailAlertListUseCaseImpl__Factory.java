/*
 * Builds the GetEmailAlertListUseCaseImpl that the alerts module binds to EmailAlertListUseCase.
 * It gives it the e-mail alert repository and the usual threading collaborators, and a new
 * instance is made per request.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl.
 */
@SuppressWarnings("all")
public final class GetEmailAlertListUseCaseImpl__Factory implements Factory<GetEmailAlertListUseCaseImpl> {

  @Override
  public GetEmailAlertListUseCaseImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Through the alerts module this resolves to EmailAlertRepositoryImpl, the same repository the
    // e-mail alert worker factories use.
    alerts.AlertsRepository alertListRepository = targetScope.getInstance(alerts.AlertsRepository.class);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository comes first here, while the other use cases take the threading collaborators
    // first, so keep the argument order in step with this constructor.
    GetEmailAlertListUseCaseImpl target = new GetEmailAlertListUseCaseImpl(alertListRepository, threadExecutor, postExecutionThread, rxFactory);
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
