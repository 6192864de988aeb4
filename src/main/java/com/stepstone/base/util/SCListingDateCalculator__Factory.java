/*
 * Makes Toothpick build a single SCListingDateCalculator in the root scope, passing it the
 * SCTimeUtil resolved there.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCListingDateCalculator.
 */
@SuppressWarnings("all")
public final class SCListingDateCalculator__Factory implements Factory<com.stepstone.base.util.SCListingDateCalculator> {

  @Override
  public com.stepstone.base.util.SCListingDateCalculator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The instance lives in the root scope, so its SCTimeUtil is also taken from the root. The
    // ListingCtaProvider and ListingDateLabelProvider factories find this shared calculator when
    // their lookup climbs to the root.
    com.stepstone.base.util.SCTimeUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    com.stepstone.base.util.SCListingDateCalculator target = new com.stepstone.base.util.SCListingDateCalculator(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
