/*
 * A Toothpick factory that assembles a ListingDateLabelProvider from four dependencies: the
 * Application, SCListingDateCalculator, SimplifiedTimeLabelProvider and SimplifiedTimeConverter.
 * Every call builds a fresh instance, because no scope or singleton annotation is reported.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.ListingDateLabelProvider.
 */
@SuppressWarnings("all")
public final class ListingDateLabelProvider__Factory implements Factory<com.stepstone.base.util.ListingDateLabelProvider> {

  @Override
  public com.stepstone.base.util.ListingDateLabelProvider createInstance(Scope scope) {
    // This is the requesting scope itself. Each getInstance below can still reach parent scopes,
    // where root-scoped singletons such as SCListingDateCalculator live.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCListingDateCalculator param2 = targetScope.getInstance(com.stepstone.base.util.SCListingDateCalculator.class);
    com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider param3 = targetScope.getInstance(com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider.class);
    com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter param4 = targetScope.getInstance(com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter.class);
    // The arguments follow the constructor's parameter order, and a change to that constructor has
    // to be matched here.
    com.stepstone.base.util.ListingDateLabelProvider target = new com.stepstone.base.util.ListingDateLabelProvider(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
