/*
 * Creates the SCCriteriaRepositoryImpl for Toothpick from a database helper, a search criteria
 * mapper and a settings store. Creation goes to the root scope, and the scope and singleton flags
 * keep one repository there for all child scopes.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriteriaRepositoryImpl__Factory implements Factory<SCCriteriaRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCCriteriaRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The order of the arguments is database helper, mapper, then settings, matching the
    // repository constructor.
    SCCriteriaRepositoryImpl sCCriteriaRepositoryImpl = new SCCriteriaRepositoryImpl(scope.getInstance(SCDatabaseHelper.class), scope.getInstance(SCSearchCriteriaMapper.class), scope.getInstance(SettingsStore.class));
    return sCCriteriaRepositoryImpl;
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
