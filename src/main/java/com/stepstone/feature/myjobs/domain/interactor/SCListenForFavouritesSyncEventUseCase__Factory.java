/*
 * Supplies the use case that listens for favourites sync events. It resolves the background
 * executor, the scheduler provider and the Rx factory, like the other use cases here, plus the
 * favourites sync event listener from the caller's scope, then builds a new instance per request.
 * The listener takes the place that a repository holds in the sibling use cases.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.search.input.FavouritesSyncEventListener;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCListenForFavouritesSyncEventUseCase__Factory implements Factory<SCListenForFavouritesSyncEventUseCase> {

  @Override
  public SCListenForFavouritesSyncEventUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    FavouritesSyncEventListener favouritesSyncEventListener =  targetScope.getInstance(app.search.input.FavouritesSyncEventListener.class);
    // The listener is the fourth argument. Its lifetime is decided by its own binding, not by this
    // factory.
    return new SCListenForFavouritesSyncEventUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, favouritesSyncEventListener);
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
  // Because this factory is unscoped, each subscriber that requests the use case gets its own
  // instance wrapping the resolved listener.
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
