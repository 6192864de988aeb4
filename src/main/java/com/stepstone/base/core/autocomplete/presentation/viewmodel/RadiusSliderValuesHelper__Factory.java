/*
 * Supplies RadiusSliderValuesHelper instances to Toothpick, built from the RemoteConfigStore and
 * SearchStateStore found in the requesting scope. Every annotation flag is false and
 * getTargetScope returns its argument, so the helper is unscoped and a new one is made per
 * request.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import app.api.RemoteConfigStore;
import app.api.SearchStateStore;

import toothpick.Factory;
import toothpick.Scope;

public final class RadiusSliderValuesHelper__Factory implements Factory<RadiusSliderValuesHelper> {
  @Override
  public RadiusSliderValuesHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    SearchStateStore searchStateStore = targetScope.getInstance(SearchStateStore.class);
    // Arguments are positional: the remote config store comes first, the search state store
    // second, matching the lookups above.
    RadiusSliderValuesHelper radiusSliderValuesHelper = new RadiusSliderValuesHelper(remoteConfigStore, searchStateStore);
    return radiusSliderValuesHelper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
