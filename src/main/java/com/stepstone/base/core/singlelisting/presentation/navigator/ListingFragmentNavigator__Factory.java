/*
 * Builds the ListingFragmentNavigator for Toothpick from the activity, a Google API availability
 * helper, listing and login intent builders, and a listing model mapper. Dependencies resolve in
 * the enclosing scope marked with ActivityScope. Because both the scope flag and the singleton
 * flag are true, Toothpick keeps one navigator in that scope and shares it with every lookup
 * beneath it.
 */
package com.stepstone.base.core.singlelisting.presentation.navigator;

import android.app.Activity;

import app.navigation.ListingIntents;
import app.navigation.LoginIntents;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ListingFragmentNavigator__Factory implements Factory<com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator> {
  @Override
  public com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator createInstance(
      Scope scope) {
    // Because the target scope is the activity scope, the Activity fetched next is the one bound
    // at the activity level.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCGoogleApiAvailability googleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    ListingIntents listingIntents = targetScope.getInstance(ListingIntents.class);
    LoginIntents loginIntents = targetScope.getInstance(LoginIntents.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new ListingFragmentNavigator(activity
      , googleApiAvailability
      ,  listingIntents
      ,  loginIntents
      , listingModelMapper
      );
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Moves resolution up to the scope marked with ActivityScope, so the cached navigator lives as
    // long as that scope.
    return scope.getParentScope(ActivityScope.class);
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
