/*
 * Supplies PredictedSalaryInfoLayoutProvider to Toothpick by resolving FeatureFlags from the given
 * scope and passing it to the constructor. getTargetScope returns the scope unchanged and every
 * annotation flag is false, so a fresh provider is built in whichever scope asked for it.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy.predictedsalary;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class PredictedSalaryInfoLayoutProvider__Factory implements Factory<PredictedSalaryInfoLayoutProvider> {
  @Override
  public PredictedSalaryInfoLayoutProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If FeatureFlags cannot be resolved here, the failure happens before any provider is
    // constructed.
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    PredictedSalaryInfoLayoutProvider injectee = new PredictedSalaryInfoLayoutProvider(param1);
    return injectee;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
