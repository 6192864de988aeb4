/*
 * Builds an SCBottomNavigationItemsProvider for Toothpick from FeatureFlags and six fragment
 * providers (settings, alerts, profile, discover, my jobs and search result list), all resolved
 * from the requesting scope. createInstance looks each one up and passes them positionally to the
 * constructor. No scope or singleton flag is set, so a new provider is created per request.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import app.search.input.FeatureFlags;

import fragmentproviders.AlertsFragmentProvider;
import fragmentproviders.DiscoverFragmentProvider;
import fragmentproviders.MyJobsFragmentProvider;
import fragmentproviders.ProfileFragmentProvider;
import fragmentproviders.SearchResultListFragmentProvider;
import fragmentproviders.SettingsFragmentProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationItemsProvider__Factory implements Factory<SCBottomNavigationItemsProvider> {
  @Override
  public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FeatureFlags comes first in the constructor, ahead of the six fragment providers.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SettingsFragmentProvider settingsFragmentProvider = targetScope.getInstance(SettingsFragmentProvider.class);
    AlertsFragmentProvider alertsFragmentProvider = targetScope.getInstance(AlertsFragmentProvider.class);
    ProfileFragmentProvider profileFragmentProvider = targetScope.getInstance(ProfileFragmentProvider.class);
    DiscoverFragmentProvider discoverFragmentProvider = targetScope.getInstance(DiscoverFragmentProvider.class);
    MyJobsFragmentProvider myJobsFragmentProvider = targetScope.getInstance(MyJobsFragmentProvider.class);
    SearchResultListFragmentProvider searchResultListFragmentProvider = targetScope.getInstance(SearchResultListFragmentProvider.class);
    // Each provider has its own type, so passing them in the wrong order fails to compile rather
    // than silently swapping them.
    SCBottomNavigationItemsProvider sCBottomNavigationItemsProvider = new SCBottomNavigationItemsProvider(featureFlags, settingsFragmentProvider, alertsFragmentProvider, profileFragmentProvider, discoverFragmentProvider, myJobsFragmentProvider, searchResultListFragmentProvider);
    return sCBottomNavigationItemsProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups begin at the requesting scope and go only upward, so a fragment provider bound
    // solely in a sibling scope would not be found.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
