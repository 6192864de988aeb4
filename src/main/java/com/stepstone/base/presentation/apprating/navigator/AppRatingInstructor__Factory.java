/*
 * Builds an AppRatingInstructor for Toothpick from an AuthStateContract, an AppRatingNavigator and
 * a ListingAnalyticsTracker taken from the requesting scope. No caching flag is set, so each
 * request yields a new instance.
 */
package com.stepstone.base.presentation.apprating.navigator;

import app.api.ListingAnalyticsTracker;

import app.search.input.AuthStateContract;

import toothpick.Factory;
import toothpick.Scope;

public final class AppRatingInstructor__Factory implements Factory<AppRatingInstructor> {
  @Override
  public AppRatingInstructor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthStateContract authState = targetScope.getInstance(AuthStateContract.class);
    // Under its own factory, AppRatingNavigator resolves against the nearest ActivityScope. This
    // lookup therefore works only where such a scope encloses the requesting one, and all
    // instructors built in one activity share that navigator.
    AppRatingNavigator appRatingNavigator = targetScope.getInstance(AppRatingNavigator.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    return new AppRatingInstructor(authState, appRatingNavigator, listingAnalyticsTracker);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
