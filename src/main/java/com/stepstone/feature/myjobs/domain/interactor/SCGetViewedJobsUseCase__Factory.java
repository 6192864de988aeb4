/*
 * Supplies the viewed-jobs use case. It looks up the background executor, the scheduler provider,
 * the Rx factory and the listings sync repository in the scope from getTargetScope, then
 * constructs the use case. It shares its dependency set with the viewed-jobs count use case.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.ListingsSyncRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCGetViewedJobsUseCase__Factory implements Factory<SCGetViewedJobsUseCase> {

  @Override
  public SCGetViewedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    ListingsSyncRepository listingsSyncRepository =  targetScope.getInstance(app.api.ListingsSyncRepository.class);
    // The arguments are passed in lookup order, with the repository last, which matches the
    // constructor's parameter order.
    return new SCGetViewedJobsUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, listingsSyncRepository);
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
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  // Without the singleton flag, a second request in the same scope builds a second use case rather
  // than reusing the first.
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
