/*
 * Produces the listing count use case for Toothpick. createInstance settles the scope, resolves
 * the executor, scheduler provider, Rx factory and listing service, and passes those four to the
 * constructor. It depends on the same ListingService type as the main listing count factory. Every
 * flag method answers false, so each injection gets its own instance.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingService;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetListingCountUseCase__Factory implements Factory<SCGetListingCountUseCase> {
  @Override
  public SCGetListingCountUseCase createInstance(Scope scope) {
    // Reassigning the scope before resolving keeps all four dependencies on the same scope chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    ListingService listingService = scope.getInstance(ListingService.class);
    return new SCGetListingCountUseCase(backgroundExecutor, schedulerProvider, rxFactory, listingService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is passed back unchanged, so no ancestor scope is targeted.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
