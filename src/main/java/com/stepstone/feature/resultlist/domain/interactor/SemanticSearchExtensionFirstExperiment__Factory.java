/*
 * Builds a SemanticSearchExtensionFirstExperiment from the feature flags in the Toothpick scope.
 * ComposeExtensionOffersInteractor__Factory asks for this class, so this factory runs whenever
 * that interactor is built.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SemanticSearchExtensionFirstExperiment__Factory implements Factory<SemanticSearchExtensionFirstExperiment> {
  @Override
  public SemanticSearchExtensionFirstExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Not a singleton, so each lookup gets a separate experiment object that reads whatever
    // FeatureFlags the scope yields.
    return new SemanticSearchExtensionFirstExperiment(featureFlags);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
