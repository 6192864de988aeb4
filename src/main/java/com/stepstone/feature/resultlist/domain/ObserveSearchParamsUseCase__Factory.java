/*
 * Creates an ObserveSearchParamsUseCase from a SearchStateStore and the background executor,
 * scheduler provider and SCRxFactory, all taken from the requesting scope. Since no caching flag
 * is set, each injection gets its own use case, even when the store it wraps is shared.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.SearchStateStore;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveSearchParamsUseCase__Factory implements Factory<ObserveSearchParamsUseCase> {
  @Override
  public ObserveSearchParamsUseCase createInstance(Scope scope) {
    // The store is resolved like any other dependency, so whether separate use cases observe the
    // same state depends only on how SearchStateStore is bound in this scope chain.
    Scope targetScope = getTargetScope(scope);
    SearchStateStore searchStateStore = targetScope.getInstance(SearchStateStore.class);
    BackgroundExecutor executor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rx = targetScope.getInstance(SCRxFactory.class);
    return new ObserveSearchParamsUseCase(searchStateStore, executor, schedulerProvider, rx);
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
