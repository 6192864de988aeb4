/*
 * A Toothpick factory that builds a new ListingCtaProvider on every request. It takes the
 * Application, SCListingDateCalculator and SCUserProvider from the scope it is asked in. No scope
 * or singleton annotation is reported, so nothing is cached and each injection site gets its own
 * instance.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.ListingCtaProvider.
 */
@SuppressWarnings("all")
public final class ListingCtaProvider__Factory implements Factory<com.stepstone.base.util.ListingCtaProvider> {

  @Override
  public com.stepstone.base.util.ListingCtaProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCListingDateCalculator param2 = targetScope.getInstance(com.stepstone.base.util.SCListingDateCalculator.class);
    com.stepstone.base.util.SCUserProvider param3 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.base.util.ListingCtaProvider target = new com.stepstone.base.util.ListingCtaProvider(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Uses the requesting scope as it is, so each dependency is found there or in one of its
    // parent scopes.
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
