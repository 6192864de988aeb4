/*
 * Builds SCChangeAlertStatusToUnpausedUseCase objects for the Toothpick injector: createInstance
 * pulls four collaborators from the scope it is given and passes them to the constructor. All the
 * flag methods answer false and getTargetScope hands back the same scope, so Toothpick neither
 * caches the result nor moves resolution to another scope.
 */
package com.stepstone.base.domain.interactor;

import app.api.JobAlertRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCChangeAlertStatusToUnpausedUseCase__Factory implements Factory<SCChangeAlertStatusToUnpausedUseCase> {
  @Override
  public SCChangeAlertStatusToUnpausedUseCase createInstance(Scope scope) {
    // Resolving through getTargetScope keeps lookups in the caller's scope. An exception from any
    // getInstance call stops the method before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    JobAlertRepository param4 = targetScope.getInstance(JobAlertRepository.class);
    return new SCChangeAlertStatusToUnpausedUseCase(param1, param2, param3, param4);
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
