/*
 * Builds the listing mapper for Toothpick: it resolves the settings store from the root scope and
 * passes it to the constructor, and its flags report both a scope and a singleton annotation, so
 * one mapper is meant to be shared by the whole app.
 */
package com.stepstone.base.domain.model.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.model.mapper.SCListingModelMapper.
 */
@SuppressWarnings("all")
public final class SCListingModelMapper__Factory implements Factory<SCListingModelMapper> {

  @Override
  public SCListingModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    app.api.SettingsStore param1 = targetScope.getInstance(app.api.SettingsStore.class);
    SCListingModelMapper target = new SCListingModelMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups go through the root scope, not the scope passed in, so a child scope that asks for
    // the mapper gets the root's settings store.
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
