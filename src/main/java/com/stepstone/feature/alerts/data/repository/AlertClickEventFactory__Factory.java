/*
 * Builds a new AlertClickEventFactory for every request, handing it the Application instance that
 * the requesting scope can see. No scope or singleton flag is reported, so Toothpick caches
 * nothing and each caller owns its own object.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.AlertClickEventFactory.
 */
@SuppressWarnings("all")
public final class AlertClickEventFactory__Factory implements Factory<AlertClickEventFactory> {

  @Override
  public AlertClickEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    AlertClickEventFactory target = new AlertClickEventFactory(application);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the scope that asked, so any child scope that can reach an Application can
    // create this.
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
