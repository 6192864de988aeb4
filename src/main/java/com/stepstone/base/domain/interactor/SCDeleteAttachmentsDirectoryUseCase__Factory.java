/*
 * Supplies SCDeleteAttachmentsDirectoryUseCase to Toothpick. The scope lookups give it the usual
 * BackgroundExecutor, SchedulerProvider and SCRxFactory, and its fourth constructor argument is a
 * NotificationCountRepository. Since all annotation flags report false, each createInstance call
 * yields a new object resolved in the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import app.api.NotificationCountRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAttachmentsDirectoryUseCase__Factory implements Factory<SCDeleteAttachmentsDirectoryUseCase> {
  @Override
  public SCDeleteAttachmentsDirectoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    // The value comes from the scope's binding, so changing what the scope binds for
    // NotificationCountRepository changes what this use case receives.
    NotificationCountRepository param4 = targetScope.getInstance(NotificationCountRepository.class);
    return new SCDeleteAttachmentsDirectoryUseCase(param1, param2, param3, param4);
  }
  @Override
  public boolean hasScopeAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
