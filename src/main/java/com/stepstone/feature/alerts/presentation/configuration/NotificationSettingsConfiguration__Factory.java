/*
 * Builds NotificationSettingsConfiguration for Toothpick, handing it the ExperimentRegistry
 * resolved from the caller's scope as its only dependency.
 */
package com.stepstone.feature.alerts.presentation.configuration;

import toothpick.Factory;
import toothpick.Scope;

import config.ExperimentRegistry;

public final class NotificationSettingsConfiguration__Factory implements Factory<NotificationSettingsConfiguration> {
  @Override
  @SuppressWarnings("unchecked")
  public NotificationSettingsConfiguration createInstance(Scope scope) {
    // The caller's scope is used as is, so the registry comes from the nearest scope that binds
    // it.
    Scope targetScope = getTargetScope(scope);
    ExperimentRegistry experimentRegistry = (ExperimentRegistry) targetScope.getInstance(ExperimentRegistry.class);
    NotificationSettingsConfiguration notificationSettingsConfiguration = new NotificationSettingsConfiguration(experimentRegistry);
    return notificationSettingsConfiguration;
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
  public boolean hasSingletonAnnotation() {
    // No singleton or scope annotation is reported, so each lookup produces a new configuration
    // object.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
