/*
 * Makes a new ReportThirdPartyContentExperiment on each request, wiring in FeatureFlags,
 * LocalizationRepository and a Moshi instance taken from the requesting scope; all annotation
 * checks answer false, so each request yields a separate, uncached object.
 */
package com.stepstone.base.util.experiment.listing;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment.
 */
@SuppressWarnings("all")
public final class ReportThirdPartyContentExperiment__Factory implements Factory<com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment> {

  @Override
  public com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are looked up in the requesting scope in constructor order; the Moshi passed in
    // is whichever binding that scope chain holds.
    app.search.input.FeatureFlags param1 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    app.localization.LocalizationRepository param2 = targetScope.getInstance(app.localization.LocalizationRepository.class);
    com.squareup.moshi.Moshi param3 = targetScope.getInstance(com.squareup.moshi.Moshi.class);
    // Arguments are passed by position, so they must keep following the constructor's parameter
    // order.
    com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment target = new com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment(param1, param2, param3);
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
