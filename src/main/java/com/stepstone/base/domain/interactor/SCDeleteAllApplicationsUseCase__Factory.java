/*
 * Toothpick calls createInstance here to get an SCDeleteAllApplicationsUseCase. The use case is
 * built from the executor, scheduler provider, SCRxFactory and ApplyStatusRepository found in the
 * given scope. No flag is set, so the result is unscoped and not reused between injections.
 */
package com.stepstone.base.domain.interactor;

import app.api.ApplyStatusRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAllApplicationsUseCase__Factory implements Factory<SCDeleteAllApplicationsUseCase> {
  @Override
  public SCDeleteAllApplicationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    // ApplyStatusRepository is looked up last because the constructor takes it as its fourth
    // argument. The earlier lookups finish first, so a failure here comes only after them.
    ApplyStatusRepository param4 = targetScope.getInstance(ApplyStatusRepository.class);
    return new SCDeleteAllApplicationsUseCase(param1, param2, param3, param4);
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
