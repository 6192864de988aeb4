/*
 * Builds a NotifyAlertCreatedUseCase for the Toothpick injector with the JobAlertRepository from
 * the scope that asks. Every flag is false, so each request gets a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase.
 */
@SuppressWarnings("all")
public final class NotifyAlertCreatedUseCase__Factory implements Factory<NotifyAlertCreatedUseCase> {

  @Override
  public NotifyAlertCreatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is the use case's only state, so separate instances act on whichever
    // repository the scope resolves for them.
    app.api.JobAlertRepository alertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    NotifyAlertCreatedUseCase target = new NotifyAlertCreatedUseCase(alertRepository);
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
