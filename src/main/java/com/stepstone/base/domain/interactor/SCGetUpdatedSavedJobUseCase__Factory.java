/*
 * Creates SCGetUpdatedSavedJobUseCase objects for Toothpick. Unlike most sibling factories here,
 * the listing contract and listing repository come first and the executor, scheduler provider and
 * Rx factory last, matching this constructor's parameter order.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingRepository;

import app.search.input.ListingContract;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedSavedJobUseCase__Factory implements Factory<SCGetUpdatedSavedJobUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCGetUpdatedSavedJobUseCase createInstance(Scope scope) {
    // Uses the same scope it was given, because getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    ListingContract param1 = targetScope.getInstance(ListingContract.class);
    ListingRepository param2 = targetScope.getInstance(ListingRepository.class);
    BackgroundExecutor param3 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param4 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param5 = targetScope.getInstance(SCRxFactory.class);
    // The argument order must follow the constructor's declaration; the types all differ, so a
    // mismatch fails to compile rather than swapping values.
    return new SCGetUpdatedSavedJobUseCase(param1, param2, param3, param4, param5);
  }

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
