/*
 * Builds a TranslateListingIdUseCase for Toothpick from the shared background executor, scheduler
 * provider and Rx factory plus a ListingService, all resolved from the requesting scope. The scope
 * is used as is and no caching flag is set, so each request returns a new use case.
 */
package com.stepstone.base.core.singlelisting.domain.interactor;

import app.api.ListingService;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TranslateListingIdUseCase__Factory implements Factory<TranslateListingIdUseCase> {
  @Override
  public TranslateListingIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingService listingService = targetScope.getInstance(ListingService.class);
    // The arguments follow the same three-part threading lead as the other use case factories
    // here, then the single service this use case needs.
    return new TranslateListingIdUseCase(backgroundExecutor, schedulerProvider, scRxFactory, listingService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
