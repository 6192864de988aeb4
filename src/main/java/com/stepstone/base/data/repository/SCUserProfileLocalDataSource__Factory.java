/*
 * Supplies the user-profile local data source to Toothpick, built from a SettingsStore and a
 * Jackson ObjectMapper. The factory reports singleton and scope annotations and targets the root
 * scope. The one instance therefore lives at the top of the scope tree, and its dependencies are
 * also resolved there rather than in the requesting child scope.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCUserProfileLocalDataSource__Factory implements Factory<SCUserProfileLocalDataSource> {
  @Override
  public SCUserProfileLocalDataSource createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUserProfileLocalDataSource sCUserProfileLocalDataSource = new SCUserProfileLocalDataSource(targetScope.getInstance(SettingsStore.class), targetScope.getInstance(ObjectMapper.class));
    return sCUserProfileLocalDataSource;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
