/*
 * Builds a CreateInactiveEmailAlertWorkerFactory with exactly the same two dependencies as the
 * active variant: the e-mail alert repository and the create interceptor. Nothing is cached, so
 * each request gets a new factory.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory.
 */
@SuppressWarnings("all")
public final class CreateInactiveEmailAlertWorkerFactory__Factory implements Factory<CreateInactiveEmailAlertWorkerFactory> {

  @Override
  public CreateInactiveEmailAlertWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The alerts module maps this interface to EmailAlertRepositoryImpl, so both create worker
    // factories and the delete one work on that repository.
    alerts.AlertsRepository emailAlertRepository = targetScope.getInstance(alerts.AlertsRepository.class);
    // Passed as listener, so the inactive path gets the same kind of create hook as the active
    // one.
    com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor listener = targetScope.getInstance(com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.class);
    CreateInactiveEmailAlertWorkerFactory target = new CreateInactiveEmailAlertWorkerFactory(emailAlertRepository, listener);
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
