/*
 * Supplies the single app-wide DatadogConfigurator: every request is redirected to the root scope,
 * the Tracker is taken from there, and because the scope and singleton checks answer true the
 * built instance is cached in the root scope, so all callers share one monitoring flag.
 */
package com.stepstone.base.util.datadog;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.datadog.DatadogConfigurator.
 */
@SuppressWarnings("all")
public final class DatadogConfigurator__Factory implements Factory<com.stepstone.base.util.datadog.DatadogConfigurator> {

  @Override
  public com.stepstone.base.util.datadog.DatadogConfigurator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Tracker comes from the root scope, never from the child scope that asked.
    tracking.Tracker param1 = scope.getInstance(tracking.Tracker.class);
    com.stepstone.base.util.datadog.DatadogConfigurator target = new com.stepstone.base.util.datadog.DatadogConfigurator(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
