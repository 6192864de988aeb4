/*
 * Creates the SCRegisterUserProfileLocalDataSource for Toothpick from a settings store and a
 * Jackson ObjectMapper. Creation is moved to the root scope, and the scope and singleton flags
 * keep one instance there.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegisterUserProfileLocalDataSource__Factory implements Factory<SCRegisterUserProfileLocalDataSource> {

  @Override
  @SuppressWarnings("unchecked")
  public SCRegisterUserProfileLocalDataSource createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The ObjectMapper comes from the root scope's binding, so the data source shares whatever
    // mapper the root scope holds.
    SCRegisterUserProfileLocalDataSource sCRegisterUserProfileLocalDataSource = new SCRegisterUserProfileLocalDataSource(scope.getInstance(SettingsStore.class), scope.getInstance(ObjectMapper.class));
    return sCRegisterUserProfileLocalDataSource;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
