/*
 * Toothpick factory for the use case that schedules notifications for expiring favourite offers.
 * It passes four dependencies taken from the requesting scope: the favourites data source, the
 * favourites repository, the Rx factory and the user repository. Every flag is false, so Toothpick
 * builds a fresh use case on each request and caches nothing.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import rd.FavouritesDataSource;
import rd.FavouritesRepository;

import toothpick.Factory;
import toothpick.Scope;

import yd.UserRepository;

public final class SCScheduleExpiringFavouritesOfferNotificationsUseCase__Factory implements Factory<SCScheduleExpiringFavouritesOfferNotificationsUseCase> {
  @Override
  public SCScheduleExpiringFavouritesOfferNotificationsUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so Toothpick's lookup starts there and bindings
    // made in a child scope take precedence over those of its parents.
    Scope targetScope = getTargetScope(scope);
    return new SCScheduleExpiringFavouritesOfferNotificationsUseCase(targetScope.getInstance(FavouritesDataSource.class), targetScope.getInstance(FavouritesRepository.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(UserRepository.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the same scope marks the use case as unscoped, so no scope owns the instance.
    return scope;
  }
}
