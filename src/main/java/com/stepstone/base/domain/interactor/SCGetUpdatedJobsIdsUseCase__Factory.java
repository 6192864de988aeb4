/*
 * Creates SCGetUpdatedJobsIdsUseCase objects for the Toothpick injector. createInstance resolves a
 * background executor, a scheduler provider, an Rx factory and the saved-items, listings-sync and
 * saved-jobs repositories from the scope it is given, then calls the constructor with them in that
 * order.
 */
package com.stepstone.base.domain.interactor;

import app.api.SavedItemsRepository;
import app.api.SavedJobsRepository;
import app.api.ListingsSyncRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedJobsIdsUseCase__Factory implements Factory<SCGetUpdatedJobsIdsUseCase> {
  /**
   * Hands back the requesting scope unchanged, so every dependency is resolved where the request
   * came from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCGetUpdatedJobsIdsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    SavedItemsRepository param4 = targetScope.getInstance(SavedItemsRepository.class);
    ListingsSyncRepository param5 = targetScope.getInstance(ListingsSyncRepository.class);
    SavedJobsRepository param6 = targetScope.getInstance(SavedJobsRepository.class);
    return new SCGetUpdatedJobsIdsUseCase(param1, param2, param3, param4, param5, param6);
  }

  /**
   * All five annotation flags return false: the class declares no scope, singleton or releasable
   * annotation.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
