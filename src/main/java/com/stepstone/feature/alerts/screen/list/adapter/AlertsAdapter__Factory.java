/*
 * Lets the Toothpick injector build AlertsAdapter through its no-argument constructor, with
 * nothing looked up in the scope. Every flag answers false and getTargetScope returns the scope it
 * was given, so no scope owns or caches the adapter and each request yields a new one.
 */
package com.stepstone.feature.alerts.screen.list.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter.
 */
@SuppressWarnings("all")
public final class AlertsAdapter__Factory implements Factory<AlertsAdapter> {

  @Override
  public AlertsAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    AlertsAdapter target = new AlertsAdapter();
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
