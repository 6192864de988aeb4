/*
 * Builds the settings page-view factory for Toothpick in the root scope, taking its one
 * Application dependency from there. The flags below make the root scope keep a single shared
 * instance.
 */
package com.stepstone.feature.settings.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory.
 */
@SuppressWarnings("all")
public final class SCSettingsPageViewFactory__Factory implements Factory<com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory> {

  @Override
  public com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory createInstance(Scope scope) {
    // Reassigning the parameter makes the Application lookup and any caching happen in the root
    // scope, whichever child scope made the request.
    scope = getTargetScope(scope);
    android.app.Application param1 = scope.getInstance(android.app.Application.class);
    com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory target = new com.stepstone.feature.settings.util.analytics.command.pageview.factory.SCSettingsPageViewFactory(param1);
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
    // Together with the singleton flag, true tells Toothpick to bind the created instance in the
    // target scope and reuse it on later requests.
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
