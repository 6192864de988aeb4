/*
 * Creates the alert request factory for Toothpick from the default host component and the current
 * search locale component. It resolves both from the root scope and reports a scope and a
 * singleton annotation, so one alert request factory is meant to serve the whole app.
 */
package com.stepstone.base.network.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.factory.AlertRequestFactory.
 */
@SuppressWarnings("all")
public final class AlertRequestFactory__Factory implements Factory<AlertRequestFactory> {

  @Override
  public AlertRequestFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent param1 = targetScope.getInstance(com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent.class);
    com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent param2 = targetScope.getInstance(com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent.class);
    AlertRequestFactory target = new AlertRequestFactory(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope means the host and locale components are the application-level ones,
    // whichever scope asked for this factory.
    return scope.getRootScope();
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
