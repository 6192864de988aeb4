/*
 * Builds the SCAlertMapper that Toothpick injects, handing it an SCAutoSuggestMapper taken from
 * the root scope. The flags below report a scope annotation and a singleton, so Toothpick keeps
 * one instance in the root scope, and no releasable flag is set.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCAlertMapper.
 */
@SuppressWarnings("all")
public final class SCAlertMapper__Factory implements Factory<SCAlertMapper> {

  @Override
  public SCAlertMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the root scope, so a binding made only in a child scope is not seen here.
    com.stepstone.base.data.mapper.SCAutoSuggestMapper param1 = targetScope.getInstance(com.stepstone.base.data.mapper.SCAutoSuggestMapper.class);
    SCAlertMapper target = new SCAlertMapper(param1);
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
