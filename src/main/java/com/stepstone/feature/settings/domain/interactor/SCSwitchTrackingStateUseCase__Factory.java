/*
 * Builds SCSwitchTrackingStateUseCase instances for Toothpick by resolving, in order, a Tracker,
 * the concrete SCSettingsEventTrackingRepositoryImpl, a DatadogConfigurator and FeatureFlags from
 * the requesting scope. Each call constructs a fresh use case, because no scope or singleton flag
 * is set.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.search.input.FeatureFlags;

import com.stepstone.base.util.datadog.DatadogConfigurator;
import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl;

import tracking.Tracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSwitchTrackingStateUseCase__Factory implements Factory<SCSwitchTrackingStateUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSwitchTrackingStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Tracker tracker = targetScope.getInstance(Tracker.class);
    // The repository is requested by its implementation class, so a binding registered only under
    // an interface key would not match this lookup.
    SCSettingsEventTrackingRepositoryImpl trackingRepository = targetScope.getInstance(SCSettingsEventTrackingRepositoryImpl.class);
    DatadogConfigurator datadogConfigurator = targetScope.getInstance(DatadogConfigurator.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new SCSwitchTrackingStateUseCase(tracker, trackingRepository, datadogConfigurator, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
