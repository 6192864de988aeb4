/*
 * Builds SCRecentSearchAlertFilterMapper for Toothpick with its no-argument constructor.
 * getTargetScope returns the requesting scope unchanged and all flags are false. Toothpick
 * therefore treats the class as unscoped: it is not tied to the root scope, and no single shared
 * instance is kept, unlike the singleton mappers beside it.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.
 */
@SuppressWarnings("all")
public final class SCRecentSearchAlertFilterMapper__Factory implements Factory<SCRecentSearchAlertFilterMapper> {

  @Override
  public SCRecentSearchAlertFilterMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCRecentSearchAlertFilterMapper target = new SCRecentSearchAlertFilterMapper();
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
