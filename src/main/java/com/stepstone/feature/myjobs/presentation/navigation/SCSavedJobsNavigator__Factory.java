/*
 * Toothpick factory for SCSavedJobsNavigator: it climbs to the parent scope annotated with
 * di.ActivityScope and takes the activity, both intent factories and the listing mapper from
 * there. Reporting both a scope and a singleton annotation marks the navigator as one instance
 * held in that activity scope.
 */
package com.stepstone.feature.myjobs.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator.
 */
@SuppressWarnings("all")
public final class SCSavedJobsNavigator__Factory implements Factory<SCSavedJobsNavigator> {

  @Override
  public SCSavedJobsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.navigation.ListingIntents listingScreenIntentFactory = targetScope.getInstance(app.navigation.ListingIntents.class);
    app.navigation.LoginIntents loginScreenIntentFactory = targetScope.getInstance(app.navigation.LoginIntents.class);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    SCSavedJobsNavigator target = new SCSavedJobsNavigator(activity, listingScreenIntentFactory, loginScreenIntentFactory, listingMapper);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups go to the activity scope, so the SCActivity received is the one that scope holds,
    // even when a child scope asks.
    return scope.getParentScope(di.ActivityScope.class);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
