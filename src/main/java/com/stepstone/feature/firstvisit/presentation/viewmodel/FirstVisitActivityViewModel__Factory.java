/*
 * Lets Toothpick build a FirstVisitActivityViewModel from a session helper and the feature flags,
 * both looked up in the requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import app.search.input.FeatureFlags;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitActivityViewModel__Factory implements Factory<FirstVisitActivityViewModel> {

  @Override
  public FirstVisitActivityViewModel createInstance(Scope scope) {
    // getTargetScope hands back the scope unchanged, so both lookups run against the caller's own
    // scope. All five flags below report none of the scope, singleton or releasable annotations.
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil scsessionutil = targetScope.getInstance(SCSessionUtil.class);
    FeatureFlags featureflags = targetScope.getInstance(FeatureFlags.class);
    return new FirstVisitActivityViewModel(scsessionutil, featureflags);
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }
}
