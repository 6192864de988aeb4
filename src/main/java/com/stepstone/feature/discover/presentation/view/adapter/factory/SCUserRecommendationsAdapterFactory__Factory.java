/*
 * Makes SCUserRecommendationsAdapterFactory a single shared object per activity scope, built from
 * the Activity found in that scope.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory;

import android.app.Activity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserRecommendationsAdapterFactory__Factory implements Factory<SCUserRecommendationsAdapterFactory> {
  @Override
  public boolean hasSingletonAnnotation() {
    // Because hasScopeAnnotation also returns true, one instance is cached in the scope from
    // getTargetScope.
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
  public SCUserRecommendationsAdapterFactory createInstance(Scope scope) {
    Activity activity = getTargetScope(scope).getInstance(Activity.class);
    return new SCUserRecommendationsAdapterFactory(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Child scopes below the same ActivityScope scope share that instance and that Activity.
    return scope.getParentScope(ActivityScope.class);
  }
}
