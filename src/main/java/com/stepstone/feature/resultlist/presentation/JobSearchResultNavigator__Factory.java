/*
 * Builds the JobSearchResultNavigator for Toothpick from the activity, the intent providers and
 * the remote config it needs. getTargetScope climbs from the requesting scope to the ancestor
 * bound to ActivityScope. So every dependency, including the SCActivity itself, is resolved in
 * that activity-level scope rather than in a child scope. hasScopeAnnotation returns true to
 * report that the class carries a scope annotation, while both singleton flags stay false.
 */
package com.stepstone.feature.resultlist.presentation;

import app.api.RemoteConfigStore;
import app.navigation.AutoCompleteIntents;
import app.navigation.CompanyIntents;
import app.navigation.DialogIntents;
import app.navigation.JobAlertIntents;
import app.navigation.ListingIntents;
import app.navigation.LoginIntents;
import app.navigation.MainNavigationIntents;
import app.navigation.RecentSearchesIntents;

import com.stepstone.base.common.activity.SCActivity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultNavigator__Factory implements Factory<JobSearchResultNavigator> {
  @Override
  public JobSearchResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Comes from the activity scope, so the navigator acts on the activity that owns that scope.
    SCActivity param1 = targetScope.getInstance(SCActivity.class);
    LoginIntents param2 = targetScope.getInstance(LoginIntents.class);
    MainNavigationIntents param3 = targetScope.getInstance(MainNavigationIntents.class);
    JobAlertIntents param4 = targetScope.getInstance(JobAlertIntents.class);
    DialogIntents param5 = targetScope.getInstance(DialogIntents.class);
    RecentSearchesIntents param6 = targetScope.getInstance(RecentSearchesIntents.class);
    AutoCompleteIntents param7 = targetScope.getInstance(AutoCompleteIntents.class);
    RemoteConfigStore param8 = targetScope.getInstance(RemoteConfigStore.class);
    ListingIntents param9 = targetScope.getInstance(ListingIntents.class);
    CompanyIntents param10 = targetScope.getInstance(CompanyIntents.class);
    return new JobSearchResultNavigator(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requires the requesting scope to sit somewhere under a scope bound to ActivityScope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
