/*
 * Builds AlertListMapper for Toothpick around an SCSearchCriteriaMapper. The scope and singleton
 * flags make Toothpick keep a single mapper in the root scope, shared by every scope that injects
 * it.
 */
package com.stepstone.feature.alerts.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.mapper.AlertListMapper.
 */
@SuppressWarnings("all")
public final class AlertListMapper__Factory implements Factory<AlertListMapper> {

  @Override
  public AlertListMapper createInstance(Scope scope) {
    // getRootScope moves the lookup to the top of the tree, so SCSearchCriteriaMapper has to be
    // reachable from the root; a binding made only in a child scope is not seen.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.mapper.SCSearchCriteriaMapper searchCriteriaMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
    AlertListMapper target = new AlertListMapper(searchCriteriaMapper);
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
