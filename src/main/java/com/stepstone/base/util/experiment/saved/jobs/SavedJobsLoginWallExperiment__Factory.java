/*
 * Builds a SavedJobsLoginWallExperiment for Toothpick. It takes an ExperimentRegistry and an
 * SCSessionUtil from the scope it is handed and passes them to the experiment's constructor in
 * that order.
 */
package com.stepstone.base.util.experiment.saved.jobs;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

import config.ExperimentRegistry;

public final class SavedJobsLoginWallExperiment__Factory implements Factory<SavedJobsLoginWallExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public SavedJobsLoginWallExperiment createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so both dependencies are looked up
    // from there and not from the root scope.
    Scope targetScope = getTargetScope(scope);
    ExperimentRegistry experimentRegistry = (ExperimentRegistry) targetScope.getInstance(ExperimentRegistry.class);
    SCSessionUtil sessionUtil = (SCSessionUtil) targetScope.getInstance(SCSessionUtil.class);
    SavedJobsLoginWallExperiment savedJobsLoginWallExperiment = new SavedJobsLoginWallExperiment(experimentRegistry, sessionUtil);
    return savedJobsLoginWallExperiment;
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

  /**
   * The flags report no singleton, scope or releasable annotation, so Toothpick treats the type as
   * unscoped and builds a new experiment on each lookup.
   */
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
