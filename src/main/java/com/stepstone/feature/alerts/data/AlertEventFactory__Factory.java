/*
 * Builds AlertEventFactory for Toothpick from the Application resolved in the requested scope.
 * Every flag is false, so each injection gets a fresh instance rather than a cached one.
 */
package com.stepstone.feature.alerts.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.AlertEventFactory.
 */
@SuppressWarnings("all")
public final class AlertEventFactory__Factory implements Factory<AlertEventFactory> {

  @Override
  public AlertEventFactory createInstance(Scope scope) {
    // The target scope is the scope passed in, so the Application lookup starts there and walks up
    // to wherever that type is bound.
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    AlertEventFactory target = new AlertEventFactory(application);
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
