/*
 * Builds an ApplyPreparingStateViewModel whose only dependency is the FeatureFlags found in the
 * requesting scope. It is unscoped and not a singleton, so each request yields a separate view
 * model.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPreparingStateViewModel__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyPreparingStateViewModel> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyPreparingStateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.search.input.FeatureFlags featureFlags = targetScope.getInstance(app.search.input.FeatureFlags.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyPreparingStateViewModel(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means FeatureFlags may come from that scope or any parent, and
    // no instance is kept for reuse.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
