/*
 * Builds a StoreCoverLetterFileUseCase for Toothpick by pulling its four collaborators out of the
 * requesting scope and handing them to the constructor in parameter order. Every annotation flag
 * is false, so nothing is cached and each request produces a fresh use case.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.ListingRepository2;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreCoverLetterFileUseCase__Factory implements Factory<StoreCoverLetterFileUseCase> {
  @Override
  public StoreCoverLetterFileUseCase createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so bindings are looked up there and in its
    // ancestors. If any lookup fails, the constructor is never reached.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRepository2 listingRepository2 = targetScope.getInstance(ListingRepository2.class);
    return new StoreCoverLetterFileUseCase(backgroundExecutor, schedulerProvider, rxFactory, listingRepository2);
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
