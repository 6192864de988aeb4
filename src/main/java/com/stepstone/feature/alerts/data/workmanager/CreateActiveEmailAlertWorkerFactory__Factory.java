/*
 * Builds a CreateActiveEmailAlertWorkerFactory from an AlertsRepository and an
 * EmailAlertCreateInterceptor, both looked up in the requesting scope. The interceptor reaches the
 * worker factory under the name listener. Nothing is cached, so every request gets a new factory.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory.
 */
@SuppressWarnings("all")
public final class CreateActiveEmailAlertWorkerFactory__Factory implements Factory<CreateActiveEmailAlertWorkerFactory> {

  @Override
  public CreateActiveEmailAlertWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Through the alerts module, an AlertsRepository request resolves to EmailAlertRepositoryImpl.
    alerts.AlertsRepository emailAlertRepository = targetScope.getInstance(alerts.AlertsRepository.class);
    // This comes from the same scope as the repository, so both see the same set of bindings.
    com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor listener = targetScope.getInstance(com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.class);
    CreateActiveEmailAlertWorkerFactory target = new CreateActiveEmailAlertWorkerFactory(emailAlertRepository, listener);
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
