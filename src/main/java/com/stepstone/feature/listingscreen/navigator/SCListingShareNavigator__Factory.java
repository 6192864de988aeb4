/*
 * Toothpick factory for SCListingShareNavigator. It takes the Activity and the share intent
 * provider from the scope it is given and constructs the navigator. It keeps that scope and all
 * flags are false, so every request makes a new navigator, and the requesting scope must be one
 * where an Activity can be resolved.
 */
package com.stepstone.feature.listingscreen.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.listingscreen.navigator.SCListingShareNavigator.
 */
@SuppressWarnings("all")
public final class SCListingShareNavigator__Factory implements Factory<SCListingShareNavigator> {

  @Override
  public SCListingShareNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Activity activity = targetScope.getInstance(android.app.Activity.class);
    // The provider is a root-scope singleton, so all navigators share it.
    com.stepstone.feature.listingscreen.util.SCShareIntentProvider shareIntentProvider = targetScope.getInstance(com.stepstone.feature.listingscreen.util.SCShareIntentProvider.class);
    return new SCListingShareNavigator(activity, shareIntentProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
