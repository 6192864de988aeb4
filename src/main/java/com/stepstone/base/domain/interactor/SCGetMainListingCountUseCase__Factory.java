/*
 * Builds the main listing count use case for Toothpick from four dependencies resolved in the
 * requesting scope, ending with a ListingService. They are passed to the constructor in lookup
 * order. getTargetScope returns its input and every annotation flag is false, so each request
 * receives a new, unshared instance.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingService;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetMainListingCountUseCase__Factory implements Factory<SCGetMainListingCountUseCase> {
  @Override
  public SCGetMainListingCountUseCase createInstance(Scope scope) {
    // The scope is fixed first so the four lookups resolve along one chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    // The ListingService is held under the name listingListingService and supplied as the fourth
    // constructor argument.
    ListingService listingListingService = scope.getInstance(ListingService.class);
    return new SCGetMainListingCountUseCase(backgroundExecutor, schedulerProvider, rxFactory, listingListingService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope leaves the object bound to whoever asked for it.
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
