/*
 * Builds a NotifyAlertsUpdatedUseCase for the Toothpick injector with the JobAlertRepository from
 * the scope that asks. Every flag is false, so each request gets a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.NotifyAlertsUpdatedUseCase.
 */
@SuppressWarnings("all")
public final class NotifyAlertsUpdatedUseCase__Factory implements Factory<NotifyAlertsUpdatedUseCase> {

  @Override
  public NotifyAlertsUpdatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the repository is injected. The use case keeps no state of its own, so separate
    // instances refresh the same repository when the scope resolves one shared binding.
    app.api.JobAlertRepository alertRepository = targetScope.getInstance(app.api.JobAlertRepository.class);
    NotifyAlertsUpdatedUseCase target = new NotifyAlertsUpdatedUseCase(alertRepository);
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
