/*
 * Builds the viewed-jobs repository for Toothpick from a SettingsStore, the SCDatabaseHelper and
 * two listing mappers, ListingMapper and SCListingModelMapper. It targets the root scope and
 * reports singleton and scope annotations, so the repository is created once at the root and
 * shared.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCViewedJobsRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl scViewedJobsRepositoryImpl = new com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl(targetScope.getInstance(SettingsStore.class), targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class), targetScope.getInstance(com.stepstone.base.data.mapper.ListingMapper.class), targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class));
    return scViewedJobsRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    // Resolving against the root means the database helper and both mappers must be bound at the
    // root. Bindings present only in a child scope are not visible from here.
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
