/*
 * Builds CoverLetterGeneratorRepositoryImpl for Toothpick from three dependencies resolved in the
 * requesting scope: a CoverLetterGeneratorExperiment, an AuthHeaderProvider and FeatureFlags.
 * Every annotation flag is false, so nothing is cached and each call to createInstance produces a
 * separate repository.
 */
package com.stepstone.feature.coverletter.data.repository;

import app.search.input.FeatureFlags;

import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterGeneratorRepositoryImpl__Factory implements Factory<com.stepstone.feature.coverletter.data.repository.CoverLetterGeneratorRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.data.repository.CoverLetterGeneratorRepositoryImpl createInstance(Scope scope) {
    // There is no redirection to a parent or root scope, so the experiment, header provider and
    // flags are whatever bindings the requesting scope can see.
    Scope targetScope = getTargetScope(scope);
    CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = targetScope.getInstance(com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment.class);
    AuthHeaderProvider authHeaderProvider = targetScope.getInstance(com.stepstone.base.util.AuthHeaderProvider.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // The arguments are passed in the order they were resolved; because all three types differ, a
    // mismatch with the constructor fails to compile.
    return new com.stepstone.feature.coverletter.data.repository.CoverLetterGeneratorRepositoryImpl(coverLetterGeneratorExperiment, authHeaderProvider, featureFlags);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
