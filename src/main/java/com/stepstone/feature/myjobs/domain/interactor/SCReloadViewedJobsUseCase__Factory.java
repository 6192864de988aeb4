/*
 * Supplies the use case that reloads viewed jobs. It resolves the background executor, the
 * scheduler provider, the Rx factory and the listings sync repository from the caller's scope and
 * constructs a fresh instance on each request. Its dependencies match the other viewed-jobs use
 * cases.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.ListingsSyncRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCReloadViewedJobsUseCase__Factory implements Factory<SCReloadViewedJobsUseCase> {

  @Override
  public SCReloadViewedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    ListingsSyncRepository listingsSyncRepository =  targetScope.getInstance(app.api.ListingsSyncRepository.class);
    // The listings sync repository is the last argument, following the executor, scheduler
    // provider and Rx factory.
    return new SCReloadViewedJobsUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, listingsSyncRepository);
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
  // No scope is reported, so the injector binds no instance to any scope and keeps none for reuse.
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
