/*
 * Supplies the applied-jobs count use case to Toothpick. It resolves the background executor, the
 * scheduler provider, the Rx factory and the saved-items repository from the caller's scope, then
 * hands them to the constructor in that order. No instance is cached here.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.SavedItemsRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCGetAppliedJobsCountUseCase__Factory implements Factory<SCGetAppliedJobsCountUseCase> {

  @Override
  public SCGetAppliedJobsCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SavedItemsRepository savedItemsRepository =  targetScope.getInstance(app.api.SavedItemsRepository.class);
    // The repository comes last, after the three threading and Rx helpers. It is the saved-items
    // store, not the saved-jobs one used by the saved-jobs use cases.
    return new SCGetAppliedJobsCountUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, savedItemsRepository);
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
  // Because every flag is false, the class is treated as unscoped, and createInstance runs again
  // on each lookup.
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
