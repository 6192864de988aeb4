/*
 * Builds a DeleteEmailAlertWorkerFactory from the AlertsRepository alone. Unlike the two create
 * factories, it takes no interceptor, so a delete never passes through
 * EmailAlertCreateInterceptor. A new instance is made for each request.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory.
 */
@SuppressWarnings("all")
public final class DeleteEmailAlertWorkerFactory__Factory implements Factory<DeleteEmailAlertWorkerFactory> {

  @Override
  public DeleteEmailAlertWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolves to EmailAlertRepositoryImpl through the alerts module binding.
    alerts.AlertsRepository emailAlertRepository = targetScope.getInstance(alerts.AlertsRepository.class);
    DeleteEmailAlertWorkerFactory target = new DeleteEmailAlertWorkerFactory(emailAlertRepository);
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
