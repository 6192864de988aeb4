/*
 * Lets Toothpick build SCCurrentSearchLocaleRequestComponent, whose only dependency is the
 * SettingsStore found in the target scope. The target is always the root scope and the flags
 * declare a scoped singleton, so every scope under the root shares one instance. The request
 * classes above receive that instance through their RequestComponentsHolder.
 */
package com.stepstone.base.network.request.component.locale;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent.
 */
@SuppressWarnings("all")
public final class SCCurrentSearchLocaleRequestComponent__Factory implements Factory<SCCurrentSearchLocaleRequestComponent> {

  @Override
  public SCCurrentSearchLocaleRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.SettingsStore param1 = targetScope.getInstance(app.api.SettingsStore.class);
    SCCurrentSearchLocaleRequestComponent target = new SCCurrentSearchLocaleRequestComponent(param1);
    // Takes one constructor argument, so a change to the constructor needs the same change here.
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
