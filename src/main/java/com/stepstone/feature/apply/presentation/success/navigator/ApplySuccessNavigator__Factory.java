/*
 * Toothpick factory that builds ApplySuccessNavigator from the activity scope above the scope a
 * request comes from. createInstance first moves up to that scope, then takes the activity, the
 * listing intents and the listing mapper from it in constructor order. The flags mark the class as
 * scoped but neither singleton nor releasable, and this factory keeps no instance of its own.
 */
package com.stepstone.feature.apply.presentation.success.navigator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator.
 */
@SuppressWarnings("all")
public final class ApplySuccessNavigator__Factory implements Factory<ApplySuccessNavigator> {

  @Override
  public ApplySuccessNavigator createInstance(Scope scope) {
    // Dependencies are resolved in the scope tagged di.ActivityScope, so a request from a child
    // scope still gets that scope's activity.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.navigation.ListingIntents listingScreenIntentFactory = targetScope.getInstance(app.navigation.ListingIntents.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    ApplySuccessNavigator target = new ApplySuccessNavigator(activity, listingScreenIntentFactory, listingMapper);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope looks for the nearest enclosing scope that carries the ActivityScope
    // annotation.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True because the class is tied to a scope annotation. The singleton and releasable flags
    // below stay false.
    return true;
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
