/*
 * Builds the root-scope singleton SCRemoteConfigPreferencesRepositoryImpl for Toothpick from the
 * shared preferences repository and the app Resources.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCRemoteConfigPreferencesRepositoryImpl__Factory implements Factory<SCRemoteConfigPreferencesRepositoryImpl> {

  @Override
  public SCRemoteConfigPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param1 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    // Resources is fetched from the root scope like the other argument. A Resources binding must
    // exist there, or the lookup fails and no repository is created.
    android.content.res.Resources param2 = targetScope.getInstance(android.content.res.Resources.class);
    SCRemoteConfigPreferencesRepositoryImpl target = new SCRemoteConfigPreferencesRepositoryImpl(param1, param2);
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
    // Because this is true, the instance made on the first request is the one every later request
    // receives.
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
