/*
 * Creates JobAlertButtonExperiment objects for Toothpick: createInstance pulls the
 * ExperimentConfig binding from the caller's scope and hands it to the constructor, and each
 * annotation flag reports false.
 */
package com.stepstone.base.util.experiment.resultlist;

import bg.ExperimentConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class JobAlertButtonExperiment__Factory implements Factory<JobAlertButtonExperiment> {
  @Override
  public JobAlertButtonExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No scope change happens first, because getTargetScope returns its argument unchanged, so the
    // config is whatever the requesting scope or its ancestors bind.
    ExperimentConfig experimentConfig = targetScope.getInstance(ExperimentConfig.class);
    JobAlertButtonExperiment jobAlertButtonExperiment = new JobAlertButtonExperiment(experimentConfig);
    return jobAlertButtonExperiment;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
