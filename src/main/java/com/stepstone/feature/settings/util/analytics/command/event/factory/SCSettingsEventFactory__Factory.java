/*
 * Toothpick factory for the settings event factory, built from the Application instance. The
 * target scope is the root scope, and the scope and singleton flags are true. Toothpick therefore
 * keeps one event factory in the root scope instead of building one per request.
 */
package com.stepstone.feature.settings.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory.
 */
@SuppressWarnings("all")
public final class SCSettingsEventFactory__Factory implements Factory<com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory> {

  @Override
  public com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory createInstance(Scope scope) {
    // The Application must be bound in the root scope itself, since a root scope has no parent to
    // fall back on.
    scope = getTargetScope(scope);
    android.app.Application param1 = scope.getInstance(android.app.Application.class);
    com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory target = new com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory(param1);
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
