/*
 * Builds a fresh ExternalApplicationCtaExperiment per request with the FeatureFlags resolved from
 * the requesting scope; since every annotation check answers false, the object is not tied to a
 * scope and is not reused.
 */
package com.stepstone.base.util.experiment.listing;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment.
 */
@SuppressWarnings("all")
public final class ExternalApplicationCtaExperiment__Factory implements Factory<com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment> {

  @Override
  public com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns its argument unchanged, so this lookup uses the caller's own scope
    // and whatever it inherits from its parents.
    app.search.input.FeatureFlags param1 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment target = new com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment(param1);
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
