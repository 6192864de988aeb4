/*
 * Supplies the saved-jobs count use case. It resolves the background executor, the scheduler
 * provider, the Rx factory and the saved-jobs repository from the caller's scope, then passes them
 * to the constructor in that order. A new use case is built for each request.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.SavedJobsRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCGetSavedJobsCountUseCase__Factory implements Factory<SCGetSavedJobsCountUseCase> {

  @Override
  public SCGetSavedJobsCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SavedJobsRepository savedJobsRepository =  targetScope.getInstance(app.api.SavedJobsRepository.class);
    // The repository argument follows the executor, scheduler provider and Rx factory, the same
    // order the other count use cases in this package use.
    return new SCGetSavedJobsCountUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, savedJobsRepository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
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
  // No singleton or scope flag is set, so repeated requests never share an instance.
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
