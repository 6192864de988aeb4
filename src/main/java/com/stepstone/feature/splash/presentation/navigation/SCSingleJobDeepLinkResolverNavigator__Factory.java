/*
 * Builds the SCSingleJobDeepLinkResolverNavigator for an activity. getTargetScope moves from the
 * requesting scope to the nearest scope bound to di.ActivityScope, and createInstance reads the
 * SCActivity and four intent and fragment providers from there. With the scope and singleton flags
 * true, Toothpick keeps a single instance in that activity scope, so every injection within the
 * same activity shares it.
 */
package com.stepstone.feature.splash.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator.
 */
@SuppressWarnings("all")
public final class SCSingleJobDeepLinkResolverNavigator__Factory implements Factory<SCSingleJobDeepLinkResolverNavigator> {

  @Override
  public SCSingleJobDeepLinkResolverNavigator createInstance(Scope scope) {
    // Lookups run against the activity scope, not the caller's, so an override of these types
    // bound in a child scope is never used here.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.navigation.ListingIntents listingIntentFactory = targetScope.getInstance(app.navigation.ListingIntents.class);
    app.navigation.ApplyIntents applyIntentFactory = targetScope.getInstance(app.navigation.ApplyIntents.class);
    fragmentproviders.SettingsFragmentProvider settingsFragmentProvider = targetScope.getInstance(fragmentproviders.SettingsFragmentProvider.class);
    app.navigation.MainNavigationIntents homeIntentFactory = targetScope.getInstance(app.navigation.MainNavigationIntents.class);
    SCSingleJobDeepLinkResolverNavigator target = new SCSingleJobDeepLinkResolverNavigator(activity, listingIntentFactory, applyIntentFactory, settingsFragmentProvider, homeIntentFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope throws if no scope on the path to the root carries di.ActivityScope, so this
    // navigator can be injected only at or below an activity scope.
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
