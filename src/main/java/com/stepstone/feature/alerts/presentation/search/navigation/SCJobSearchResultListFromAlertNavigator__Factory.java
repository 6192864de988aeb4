/*
 * Toothpick factory for SCJobSearchResultListFromAlertNavigator, which needs the current activity,
 * a listing model mapper and the login and listing intent factories. All four are resolved from
 * the nearest ActivityScope parent and passed to the constructor in that order. The scope and
 * singleton flags make the navigator one instance per activity scope.
 */
package com.stepstone.feature.alerts.presentation.search.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator.
 */
@SuppressWarnings("all")
public final class SCJobSearchResultListFromAlertNavigator__Factory implements Factory<SCJobSearchResultListFromAlertNavigator> {

  @Override
  public SCJobSearchResultListFromAlertNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    // The mapper and both intent factories also come from the activity scope, so bindings made
    // only in a narrower screen or fragment scope are not used.
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    app.navigation.LoginIntents loginScreenIntentFactory = targetScope.getInstance(app.navigation.LoginIntents.class);
    app.navigation.ListingIntents listingScreenIntentFactory = targetScope.getInstance(app.navigation.ListingIntents.class);
    SCJobSearchResultListFromAlertNavigator target = new SCJobSearchResultListFromAlertNavigator(activity, listingMapper, loginScreenIntentFactory, listingScreenIntentFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
