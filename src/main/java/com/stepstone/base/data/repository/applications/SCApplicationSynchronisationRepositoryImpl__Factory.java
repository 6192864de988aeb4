/*
 * Assembles the application synchronisation repository for Toothpick from the SCDatabaseHelper, a
 * ListingMapper and a SettingsStore. Lookups use the requesting scope directly, and no singleton,
 * scope or releasable flag is set.
 */
package com.stepstone.base.data.repository.applications;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCApplicationSynchronisationRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments go in the order database helper, mapper, settings store, while the viewed-jobs
    // factory passes the settings store first. Keep each factory's order tied to its own
    // constructor's parameters.
    com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl scApplicationSynchronisationRepositoryImpl = new com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl(targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class), targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class), targetScope.getInstance(SettingsStore.class));
    return scApplicationSynchronisationRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    // Switching this to getRootScope would hide dependency bindings that exist only in the
    // requesting child scope.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
