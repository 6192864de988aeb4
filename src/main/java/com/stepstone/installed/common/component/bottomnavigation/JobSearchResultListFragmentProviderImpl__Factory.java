/*
 * Creates a JobSearchResultListFragmentProviderImpl from the FeatureFlags found in the requesting
 * scope. Every flag method returns false and the target scope is the given one, so Toothpick
 * builds a new provider for each request rather than caching one.
 */
package com.stepstone.installed.common.component.bottomnavigation;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultListFragmentProviderImpl__Factory implements Factory<JobSearchResultListFragmentProviderImpl> {
  @Override
  public JobSearchResultListFragmentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // FeatureFlags is the only dependency, so any change to the provider's constructor must be
    // matched in this call.
    return new JobSearchResultListFragmentProviderImpl(featureFlags);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
