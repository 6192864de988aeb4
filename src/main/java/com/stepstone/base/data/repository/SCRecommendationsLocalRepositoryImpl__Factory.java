/*
 * Creates the SCRecommendationsLocalRepositoryImpl for Toothpick from a feature flags object and a
 * settings store. It is built in the root scope, and the scope and singleton flags make Toothpick
 * keep that one instance for all later requests.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecommendationsLocalRepositoryImpl__Factory implements Factory<SCRecommendationsLocalRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCRecommendationsLocalRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Feature flags come first and settings second, matching the constructor.
    SCRecommendationsLocalRepositoryImpl sCRecommendationsLocalRepositoryImpl = new SCRecommendationsLocalRepositoryImpl(scope.getInstance(FeatureFlags.class), scope.getInstance(SettingsStore.class));
    return sCRecommendationsLocalRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
