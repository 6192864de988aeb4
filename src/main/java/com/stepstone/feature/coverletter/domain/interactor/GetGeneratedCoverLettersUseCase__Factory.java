/*
 * Builds GetGeneratedCoverLettersUseCase for Toothpick from a BackgroundExecutor, a
 * SchedulerProvider, an SCRxFactory and a ListingRepository2, each taken from the requesting
 * scope. Because every annotation flag is false, the use case is never cached and each injection
 * gets a new instance.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.ListingRepository2;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGeneratedCoverLettersUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase createInstance(Scope scope) {
    // The lookups run in constructor order; if one throws, no instance is created and the
    // exception reaches the caller of createInstance.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    ListingRepository2 listingRepository2 = targetScope.getInstance(app.api.ListingRepository2.class);
    return new com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, listingRepository2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Not scope-annotated, so the binding is not pinned to a named scope and resolves wherever the
    // request comes from.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
