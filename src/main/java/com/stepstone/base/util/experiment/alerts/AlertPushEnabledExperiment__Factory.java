/*
 * Builds a new AlertPushEnabledExperiment on every request from the FeatureFlags found in the
 * requesting scope; as all the annotation checks answer false, no instance is kept, so each caller
 * gets its own.
 */
package com.stepstone.base.util.experiment.alerts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment.
 */
@SuppressWarnings("all")
public final class AlertPushEnabledExperiment__Factory implements Factory<AlertPushEnabledExperiment> {

  @Override
  public AlertPushEnabledExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever FeatureFlags binding the requesting scope or its parents hold is the one passed in.
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    AlertPushEnabledExperiment target = new AlertPushEnabledExperiment(featureResolver);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
