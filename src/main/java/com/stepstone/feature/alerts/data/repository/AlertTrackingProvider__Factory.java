/*
 * Builds an AlertTrackingProvider around an AlertEditor taken from the requesting scope. A new
 * provider is made for every request.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.AlertTrackingProvider.
 */
@SuppressWarnings("all")
public final class AlertTrackingProvider__Factory implements Factory<AlertTrackingProvider> {

  @Override
  public AlertTrackingProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Through the alerts module, this resolves to an AlertPageViewTrackingImpl, which reaches the
    // provider under the name pageTracking.
    alerts.AlertEditor pageTracking = targetScope.getInstance(alerts.AlertEditor.class);
    AlertTrackingProvider target = new AlertTrackingProvider(pageTracking);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
  public boolean hasReleasableAnnotation() {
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
}
