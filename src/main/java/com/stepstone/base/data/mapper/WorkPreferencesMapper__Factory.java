/*
 * Builds WorkPreferencesMapper for Toothpick from its no-argument constructor. The root scope is
 * the target and the scope and singleton flags are true, so only one instance exists per root
 * scope. No releasable flag is set, so releasing scopes does not discard it.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.WorkPreferencesMapper.
 */
@SuppressWarnings("all")
public final class WorkPreferencesMapper__Factory implements Factory<WorkPreferencesMapper> {

  @Override
  public WorkPreferencesMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    WorkPreferencesMapper target = new WorkPreferencesMapper();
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
