/*
 * Creates a new CoverLetterGeneratorExperiment on each request, taking FeatureFlags, SCLocaleUtil
 * and HostProvider from the scope that asked; no annotation check is true, so nothing is cached
 * and repeated requests give separate objects.
 */
package com.stepstone.base.util.experiment.listing;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment.
 */
@SuppressWarnings("all")
public final class CoverLetterGeneratorExperiment__Factory implements Factory<com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment> {

  @Override
  public com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three dependencies are fetched in constructor order; each lookup starts in the
    // requesting scope and walks up to its parents when that scope has no binding.
    app.search.input.FeatureFlags param1 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.util.SCLocaleUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    com.stepstone.base.util.HostProvider param3 = targetScope.getInstance(com.stepstone.base.util.HostProvider.class);
    // Arguments go in positionally, so reordering the constructor's parameters needs this call to
    // change with it.
    com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment target = new com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
