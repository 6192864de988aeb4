/*
 * Builds a SCListingTrackingParamsResolver from four collaborators: a listing mapper, an
 * apply-status mapper, a listing date calculator and a user provider. All four are resolved in the
 * requesting scope and passed to the constructor in that order. No scope or singleton flag is set,
 * so each request builds a new resolver with fresh lookups.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.
 */
@SuppressWarnings("all")
public final class SCListingTrackingParamsResolver__Factory implements Factory<com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver> {

  @Override
  public com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups finish before the constructor runs, so if any of them throws, no resolver
    // is created.
    com.stepstone.base.data.mapper.ListingMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class);
    com.stepstone.base.data.mapper.ApplyStatusMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.ApplyStatusMapper.class);
    com.stepstone.base.util.SCListingDateCalculator param3 = targetScope.getInstance(com.stepstone.base.util.SCListingDateCalculator.class);
    com.stepstone.base.util.SCUserProvider param4 = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver target = new com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // This returns the requesting scope unchanged, so the four lookups start from whichever scope
    // asked.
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
