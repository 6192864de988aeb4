/*
 * Builds SCSmartLockCredentialPresentationMapper for Toothpick with its no-argument constructor.
 * getTargetScope climbs to the root scope and both the scope and singleton flags are true, so
 * Toothpick keeps one mapper in the root scope and shares it with every injection point, whichever
 * scope asks.
 */
package com.stepstone.feature.login.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper.
 */
@SuppressWarnings("all")
public final class SCSmartLockCredentialPresentationMapper__Factory implements Factory<com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper> {

  @Override
  public com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper target = new com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any scope passed in resolves to the root, so the single instance outlives activity and
    // fragment scopes.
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
