/*
 * Lets Toothpick build SCPredictionRepositoryImpl: createInstance resolves SCPredictionApi in the
 * requesting scope and passes it to the constructor.
 */
package com.stepstone.feature.salaryplanner.data.prediction.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCPredictionRepositoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCPredictionRepositoryImpl__Factory implements Factory<SCPredictionRepositoryImpl> {
  @Override
  public SCPredictionRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCPredictionApi is an interface, so Toothpick cannot build it by itself; the scope or a
    // parent must bind it to an instance.
    com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi predictionApi = targetScope.getInstance(com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi.class);
    return new SCPredictionRepositoryImpl(predictionApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so a new repository is made for each injection.
   */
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
