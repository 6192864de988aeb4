/*
 * Builds the root-scope singleton SCPreferencesRepositoryImpl for Toothpick. It uses the
 * Application and the shared preferences repository, both taken from the root scope.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCPreferencesRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCPreferencesRepositoryImpl__Factory implements Factory<SCPreferencesRepositoryImpl> {

  @Override
  public SCPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is fetched before the shared preferences repository because the constructor
    // takes them in that order. The two types differ, so passing them the other way round would
    // not compile.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    SCPreferencesRepositoryImpl target = new SCPreferencesRepositoryImpl(param1, param2);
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
