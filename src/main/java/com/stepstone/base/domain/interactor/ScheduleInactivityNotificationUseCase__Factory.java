/*
 * Toothpick factory for ScheduleInactivityNotificationUseCase. Unlike the tips-and-feedback
 * scheduling factories, it asks the scope for androidx WorkManager directly, so the scope must be
 * able to supply a WorkManager; otherwise creation fails at the first lookup, before the
 * constructor runs. No scope or singleton flag is set, so a new use case is built for every
 * request in the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase.
 */
@SuppressWarnings("all")
public final class ScheduleInactivityNotificationUseCase__Factory implements Factory<ScheduleInactivityNotificationUseCase> {

  @Override
  public ScheduleInactivityNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    androidx.work.WorkManager param1 = targetScope.getInstance(androidx.work.WorkManager.class);
    app.threading.BackgroundExecutor param2 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param3 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param4 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments are passed by position, WorkManager first, to match the constructor.
    ScheduleInactivityNotificationUseCase target = new ScheduleInactivityNotificationUseCase(param1, param2, param3, param4);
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
