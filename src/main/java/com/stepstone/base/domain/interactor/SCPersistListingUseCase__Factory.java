/*
 * Creates SCPersistListingUseCase objects for Toothpick; the listing apply service is resolved
 * first, then the executor, scheduler provider and Rx factory, matching the constructor's
 * parameter order.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingApplyService;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersistListingUseCase__Factory implements Factory<SCPersistListingUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCPersistListingUseCase createInstance(Scope scope) {
    // The scope is used as given, with no redirection to another scope.
    Scope targetScope = getTargetScope(scope);
    ListingApplyService param1 = targetScope.getInstance(ListingApplyService.class);
    BackgroundExecutor param2 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param3 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param4 = targetScope.getInstance(SCRxFactory.class);
    return new SCPersistListingUseCase(param1, param2, param3, param4);
  }

  /**
   * All five flag methods return false, so the factory reports no scope or singleton annotation.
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
