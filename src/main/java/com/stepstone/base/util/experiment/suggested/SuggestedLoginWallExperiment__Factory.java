/*
 * Builds a SuggestedLoginWallExperiment for Toothpick. It resolves the same pair of collaborators
 * as the saved-jobs experiment, an ExperimentRegistry and an SCSessionUtil, and passes them
 * straight to the constructor.
 */
package com.stepstone.base.util.experiment.suggested;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

import config.ExperimentRegistry;

public final class SuggestedLoginWallExperiment__Factory implements Factory<SuggestedLoginWallExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public SuggestedLoginWallExperiment createInstance(Scope scope) {
    // The target scope is the scope passed in, so a binding made in a child scope for either
    // dependency takes effect here.
    Scope targetScope = getTargetScope(scope);
    ExperimentRegistry experimentRegistry = (ExperimentRegistry) targetScope.getInstance(ExperimentRegistry.class);
    SCSessionUtil sessionUtil = (SCSessionUtil) targetScope.getInstance(SCSessionUtil.class);
    SuggestedLoginWallExperiment suggestedLoginWallExperiment = new SuggestedLoginWallExperiment(experimentRegistry, sessionUtil);
    return suggestedLoginWallExperiment;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
