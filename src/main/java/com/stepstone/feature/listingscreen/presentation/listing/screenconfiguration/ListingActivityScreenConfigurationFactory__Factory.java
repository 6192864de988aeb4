/*
 * Builds the factory for the listing screen configuration from the root scope. Because it resolves
 * from the root, the cover letter and third-party content experiments, the listing repository and
 * the feature flags must all be bound there. The scoped and singleton flags make Toothpick keep
 * one shared instance in that scope, regardless of which activity requests it.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration;

import app.api.ListingRepository;

import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment;
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingActivityScreenConfigurationFactory__Factory implements Factory<ListingActivityScreenConfigurationFactory> {
  @Override
  public ListingActivityScreenConfigurationFactory createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = parentScope.getInstance(CoverLetterGeneratorExperiment.class);
    ListingRepository listingRepository = parentScope.getInstance(ListingRepository.class);
    ReportThirdPartyContentExperiment reportThirdPartyContentExperiment = parentScope.getInstance(ReportThirdPartyContentExperiment.class);
    FeatureFlags featureFlags = parentScope.getInstance(FeatureFlags.class);
    // The four arguments follow the constructor order. The two experiment objects of distinct
    // types sit on either side of the repository.
    ListingActivityScreenConfigurationFactory listingActivityScreenConfigurationFactory = new ListingActivityScreenConfigurationFactory(coverLetterGeneratorExperiment, listingRepository, reportThirdPartyContentExperiment, featureFlags);
    return listingActivityScreenConfigurationFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the presenter factory, this one targets the root scope. The cached instance therefore
    // outlives any single activity.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    // With the target fixed to the root, this flag yields one instance for the whole scope tree.
    return true;
  }
}
