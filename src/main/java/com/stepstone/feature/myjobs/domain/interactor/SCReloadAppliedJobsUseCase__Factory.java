/*
 * Supplies the use case that reloads applied jobs. It resolves the background executor, the
 * scheduler provider, the Rx factory and the saved-items repository from the caller's scope and
 * constructs a new instance for each request. Its dependencies match those of the applied-jobs
 * count use case.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.SavedItemsRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCReloadAppliedJobsUseCase__Factory implements Factory<SCReloadAppliedJobsUseCase> {

  @Override
  public SCReloadAppliedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SavedItemsRepository savedItemsRepository =  targetScope.getInstance(app.api.SavedItemsRepository.class);
    // The saved-items repository goes last, after the executor, scheduler provider and Rx factory.
    return new SCReloadAppliedJobsUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, savedItemsRepository);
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
  // False scope and singleton flags mean a reload use case is never shared between requests.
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
