/*
 * Builds the EmailAlertCreateInterceptor that both e-mail alert create worker factories receive.
 * It combines the use case that announces a created alert with the e-mail alert tracker. Every
 * request builds a new interceptor, so each worker factory holds its own instance.
 */
package com.stepstone.feature.alerts.data.workmanager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.workmanager.EmailAlertCreateInterceptor.
 */
@SuppressWarnings("all")
public final class EmailAlertCreateInterceptor__Factory implements Factory<EmailAlertCreateInterceptor> {

  @Override
  public EmailAlertCreateInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by its concrete class, so its own factory decides how it is built and whether it
    // is shared.
    com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase notifyAlertCreatedUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.email.NotifyAlertCreatedUseCase.class);
    com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker emailAlertTracker = targetScope.getInstance(com.stepstone.feature.alerts.data.analytics.repository.EmailAlertTracker.class);
    // The constructor takes the use case first and the tracker second; keep this order in step
    // with the constructor.
    EmailAlertCreateInterceptor target = new EmailAlertCreateInterceptor(notifyAlertCreatedUseCase, emailAlertTracker);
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
