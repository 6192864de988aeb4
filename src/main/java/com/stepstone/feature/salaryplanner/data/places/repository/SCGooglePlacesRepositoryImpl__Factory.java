/*
 * Builds SCGooglePlacesRepositoryImpl for Toothpick: the places wrapper, the settings store and
 * the remote config store are read from the given scope and passed to the constructor in that
 * order.
 */
package com.stepstone.feature.salaryplanner.data.places.repository;

import com.stepstone.feature.salaryplanner.data.places.wrapper.SCGooglePlacesWrapper;

import toothpick.Factory;
import toothpick.Scope;

import app.api.RemoteConfigStore;
import app.api.SettingsStore;

public final class SCGooglePlacesRepositoryImpl__Factory implements Factory<SCGooglePlacesRepositoryImpl> {
  @Override public SCGooglePlacesRepositoryImpl createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    SCGooglePlacesWrapper googlePlacesWrapper = currentScope.getInstance(SCGooglePlacesWrapper.class);
    SettingsStore preferencesRepository = currentScope.getInstance(SettingsStore.class);
    RemoteConfigStore configRepository = currentScope.getInstance(RemoteConfigStore.class);
    return new SCGooglePlacesRepositoryImpl(googlePlacesWrapper, preferencesRepository, configRepository);
  }

  /**
   * Returning the argument unchanged keeps every lookup in createInstance on the scope the caller
   * supplied.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick treats the repository as carrying no scope, singleton or
   * releasable annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
