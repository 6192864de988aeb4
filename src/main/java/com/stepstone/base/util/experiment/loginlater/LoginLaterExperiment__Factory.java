/*
 * Supplies LoginLaterExperiment instances to Toothpick by fetching an ExperimentConfig from the
 * requesting scope and passing it to the constructor; the false flags leave the instance unmarked
 * as singleton or scoped.
 */
package com.stepstone.base.util.experiment.loginlater;

import bg.ExperimentConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginLaterExperiment__Factory implements Factory<LoginLaterExperiment> {
  @Override
  public LoginLaterExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns the same scope, so the config is resolved wherever the request
    // started, including bindings inherited from that scope's parents.
    ExperimentConfig experimentConfig = targetScope.getInstance(ExperimentConfig.class);
    LoginLaterExperiment loginLaterExperiment = new LoginLaterExperiment(experimentConfig);
    return loginLaterExperiment;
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
