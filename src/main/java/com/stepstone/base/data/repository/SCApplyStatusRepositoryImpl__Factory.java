/*
 * Builds the SCApplyStatusRepositoryImpl that Toothpick injects from an SCDatabaseHelper and an
 * ApplyStatusMapper, both taken from the root scope. The target is the root scope and the scope
 * and singleton flags are set. The repository is therefore created once and keeps those two
 * dependencies for the life of the application.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCApplyStatusRepositoryImpl__Factory implements Factory<SCApplyStatusRepositoryImpl> {

  @Override
  public SCApplyStatusRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor order: the database helper first, then the mapper.
    com.stepstone.base.db.SCDatabaseHelper param1 = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.data.mapper.ApplyStatusMapper param2 = targetScope.getInstance(com.stepstone.base.data.mapper.ApplyStatusMapper.class);
    SCApplyStatusRepositoryImpl target = new SCApplyStatusRepositoryImpl(param1, param2);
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
