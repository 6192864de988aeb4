/*
 * Toothpick factory for ApplyButtonConfig: it pulls six dependencies from whatever scope makes the
 * request and passes them to the constructor in a fixed order. Because neither a scope flag nor a
 * singleton flag is set, it creates a fresh object on every call.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import android.app.Application;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment;
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyButtonConfig__Factory implements Factory<ApplyButtonConfig> {

  @Override
  public ApplyButtonConfig createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ListingInterestedExperiment listingInterestedExperiment = targetScope.getInstance(ListingInterestedExperiment.class);
    ApplyButtonPropertiesCreator applyButtonPropertiesCreator = targetScope.getInstance(ApplyButtonPropertiesCreator.class);
    ExternalApplicationCtaExperiment externalApplicationCtaExperiment = targetScope.getInstance(ExternalApplicationCtaExperiment.class);
    // Argument order must match the ApplyButtonConfig constructor parameters exactly, since
    // several are resolved by type only.
    return new ApplyButtonConfig( application, scResourcesRepository, featureFlags, listingInterestedExperiment, applyButtonPropertiesCreator, externalApplicationCtaExperiment
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means dependencies come from the requesting scope or its
    // parents, so different screens can yield differently wired objects if their scopes bind
    // different instances.
    return scope;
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
