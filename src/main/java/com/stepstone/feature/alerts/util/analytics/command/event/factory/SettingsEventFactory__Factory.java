/*
 * Lets Toothpick build SettingsEventFactory from the Application. getTargetScope moves creation to
 * the root scope, and the scope and singleton flags are true. The root scope therefore keeps one
 * instance for the whole app and hands it to every scope below.
 */
package com.stepstone.feature.alerts.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory.
 */
@SuppressWarnings("all")
public final class SettingsEventFactory__Factory implements Factory<SettingsEventFactory> {

  @Override
  public SettingsEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    SettingsEventFactory target = new SettingsEventFactory(application);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creating in the root scope means only what the root scope can resolve is visible to this
    // instance, which keeps a long-lived object from holding on to shorter-lived ones.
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
