package com.stepstone.base.common.view.recyclerview.listener;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds a new EasyApplyAnimationExperimentConfigProvider on each request,
 * passing it the FeatureFlags resolved from the requesting scope.
 */
public final class EasyApplyAnimationExperimentConfigProvider__Factory implements Factory<EasyApplyAnimationExperimentConfigProvider> {
  @Override public EasyApplyAnimationExperimentConfigProvider createInstance(Scope scope) {
    FeatureFlags featureFlags = getTargetScope(scope).getInstance(FeatureFlags.class);
    return new EasyApplyAnimationExperimentConfigProvider(featureFlags);
  }

  /**
   * The target scope is the requesting scope itself, and every annotation flag below is false, so
   * instances are neither cached as singletons nor tied to a scope or marked releasable.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
