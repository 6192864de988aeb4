/*
 * Builds SCRecentSearchMapper for Toothpick with no dependencies. The root scope is its target and
 * it reports a scope annotation and a singleton, so every injection point shares the one instance
 * held by the root scope. The releasable flags are false, so releasing scopes does not discard
 * that instance.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCRecentSearchMapper.
 */
@SuppressWarnings("all")
public final class SCRecentSearchMapper__Factory implements Factory<SCRecentSearchMapper> {

  @Override
  public SCRecentSearchMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRecentSearchMapper target = new SCRecentSearchMapper();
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
