/*
 * Builds an AlertCreatedResultListenerImpl for the Toothpick injector from four dependencies in
 * the scope that asks: HapticFeedback, the Android Application, the SCAndroidObjectsFactory and a
 * ReminderCallback. All flags are false, so a new listener is made each time.
 */
package com.stepstone.feature.alerts.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.AlertCreatedResultListenerImpl.
 */
@SuppressWarnings("all")
public final class AlertCreatedResultListenerImpl__Factory implements Factory<AlertCreatedResultListenerImpl> {

  @Override
  public AlertCreatedResultListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.HapticFeedback hapticFeedback = targetScope.getInstance(com.stepstone.base.util.HapticFeedback.class);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    // ReminderCallback is looked up by its interface, so the listener receives whatever the scope
    // binds to it. NotifyAlertsUpdatedUseCase implements that interface and, when run, refreshes
    // the JobAlertRepository.
    frequency.ReminderCallback notifyEmailAlertUpdatedUseCase = targetScope.getInstance(frequency.ReminderCallback.class);
    AlertCreatedResultListenerImpl target = new AlertCreatedResultListenerImpl(hapticFeedback, application, androidObjectsFactory, notifyEmailAlertUpdatedUseCase);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept, so a screen's own bindings apply.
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
