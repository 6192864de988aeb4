/*
 * Supplies the viewed-jobs count use case. It resolves the background executor, the scheduler
 * provider, the Rx factory and the listings sync repository from the caller's scope, then passes
 * them to the constructor in that order. Each request produces a new instance.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.ListingsSyncRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCGetViewedJobsCountUseCase__Factory implements Factory<SCGetViewedJobsCountUseCase> {

  @Override
  public SCGetViewedJobsCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    ListingsSyncRepository listingsSyncRepository =  targetScope.getInstance(app.api.ListingsSyncRepository.class);
    // The listings sync repository, not a saved-items store, feeds the viewed-jobs use cases. It
    // is the fourth argument, after the threading and Rx helpers.
    return new SCGetViewedJobsCountUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, listingsSyncRepository);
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
  // With no scope annotation reported, the instance belongs to no scope and lives only as long as
  // its holder keeps it.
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
