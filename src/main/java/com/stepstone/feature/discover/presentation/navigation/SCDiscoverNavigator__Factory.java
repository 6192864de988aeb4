/*
 * Provides one SCDiscoverNavigator per activity scope. The singleton and scope flags are true, and
 * getTargetScope returns the ActivityScope parent, so Toothpick builds the navigator there once
 * and gives the same object to every injection under that scope. The activity, the login and
 * listing intent helpers, and the listing mapper are all looked up from that scope.
 */
package com.stepstone.feature.discover.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import app.navigation.ListingIntents;
import app.navigation.LoginIntents;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverNavigator__Factory implements Factory<SCDiscoverNavigator> {
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public SCDiscoverNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    LoginIntents loginIntents = targetScope.getInstance(LoginIntents.class);
    ListingIntents listingIntents = targetScope.getInstance(ListingIntents.class);
    SCListingModelMapper scListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new SCDiscoverNavigator(scActivity, loginIntents, listingIntents, scListingModelMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope must have an ActivityScope scope in its chain, and both the lookups and
    // the caching happen there rather than in the caller's scope.
    return scope.getParentScope(ActivityScope.class);
  }
}
