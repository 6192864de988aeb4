/*
 * Builds an ApplyNativeConfiguration for the Toothpick injector by taking the FeatureFlags and the
 * CoverLetterGeneratorExperiment from the requesting scope and passing both to its constructor.
 * Every annotation flag is false, so each request yields a fresh object. The requesting scope must
 * be able to supply both dependencies.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativeConfiguration__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both lookups below resolve there or in one of
    // its parents.
    Scope targetScope = getTargetScope(scope);
    app.search.input.FeatureFlags featureFlags = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = targetScope.getInstance(com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration(featureFlags, coverLetterGeneratorExperiment);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
