/*
 * Creates SCCheckIfUserHavePendingJobsUseCase for Toothpick, combining the executor, scheduler and
 * Rx helpers that the neighbouring use-case factories also use with a SavedItemsRepository taken
 * from the same scope. With every annotation flag false, Toothpick treats the class as unscoped
 * and calls createInstance again on each request.
 */
package com.stepstone.base.domain.interactor;

import app.api.SavedItemsRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserHavePendingJobsUseCase__Factory implements Factory<SCCheckIfUserHavePendingJobsUseCase> {
  @Override
  public SCCheckIfUserHavePendingJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    // SavedItemsRepository is the only dependency specific to this use case. It is read from the
    // scope after the shared helpers and passed last.
    SavedItemsRepository param4 = targetScope.getInstance(SavedItemsRepository.class);
    return new SCCheckIfUserHavePendingJobsUseCase(param1, param2, param3, param4);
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
