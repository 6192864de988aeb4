/*
 * Builds the AlertPageViewTrackingImpl that the alerts module binds to AlertEditor, from the
 * tracker manager and the alerts page view factory. AlertTrackingProvider asks for an AlertEditor,
 * so through that binding it receives one of these. It is unscoped, so each injection gets a new
 * tracker.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.AlertPageViewTrackingImpl.
 */
@SuppressWarnings("all")
public final class AlertPageViewTrackingImpl__Factory implements Factory<AlertPageViewTrackingImpl> {

  @Override
  public AlertPageViewTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The page view factory is looked up by its concrete class, so Toothpick uses that class's own
    // factory unless a binding for it exists.
    com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory.class);
    AlertPageViewTrackingImpl target = new AlertPageViewTrackingImpl(trackerManager, pageViewFactory);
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
