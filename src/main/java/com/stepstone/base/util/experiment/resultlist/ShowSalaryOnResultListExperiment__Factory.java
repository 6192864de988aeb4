/*
 * Toothpick factory that builds the show-salary-on-result-list experiment from the experiment
 * registry alone. Every flag is false, so each request produces a fresh instance and no scope
 * caches it.
 */
package com.stepstone.base.util.experiment.resultlist;

import toothpick.Factory;
import toothpick.Scope;

import zd.ExperimentRegistry;

public final class ShowSalaryOnResultListExperiment__Factory implements Factory<ShowSalaryOnResultListExperiment> {
  @Override
  public ShowSalaryOnResultListExperiment createInstance(Scope scope) {
    // The registry is resolved in the caller's scope, starting the lookup there before its
    // parents.
    Scope targetScope = getTargetScope(scope);
    return new ShowSalaryOnResultListExperiment(targetScope.getInstance(ExperimentRegistry.class));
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same scope is returned, so the experiment is never promoted to the root scope.
    return scope;
  }
}
