/*
 * Lets Toothpick build AlertPageViewFactory from the Application resolved in the requesting scope.
 * SettingsEventFactory takes the same constructor argument, but unlike it this class has no scope
 * or singleton flag, so each request builds a new factory.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.util.analytics.command.pageview.AlertPageViewFactory.
 */
@SuppressWarnings("all")
public final class AlertPageViewFactory__Factory implements Factory<AlertPageViewFactory> {

  @Override
  public AlertPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    AlertPageViewFactory target = new AlertPageViewFactory(application);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the requesting scope means the Application is found there or in any ancestor up to
    // the root.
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
