/*
 * Supplies the saved-jobs use case. It looks up the background executor, the scheduler provider,
 * the Rx factory and the saved-jobs repository in the scope returned by getTargetScope, then calls
 * the constructor. The dependency set matches the saved-jobs count use case, and only the
 * constructed type differs.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.SavedJobsRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCGetSavedJobsUseCase__Factory implements Factory<SCGetSavedJobsUseCase> {

  @Override
  public SCGetSavedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SavedJobsRepository savedJobsRepository =  targetScope.getInstance(app.api.SavedJobsRepository.class);
    // A lookup that cannot resolve one of the four types fails here, before any use case exists.
    return new SCGetSavedJobsUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, savedJobsRepository);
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
    // Both releasable flags are false, so the injector has nothing to release from this binding
    // when memory is trimmed.
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
