/*
 * Creates the SCRecentSearchRepositoryImpl for Toothpick from settings, a database helper, two
 * mappers for search criteria and recent searches, and a date provider. Creation is moved to the
 * root scope, and the scope and singleton flags tell Toothpick to hold one shared repository
 * there.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.SCRecentSearchMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchRepositoryImpl__Factory implements Factory<SCRecentSearchRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The two mappers are passed in the order criteria then recent search. Both have distinct
    // types, so their positions cannot be swapped without changing the constructor.
    SCRecentSearchRepositoryImpl sCRecentSearchRepositoryImpl = new SCRecentSearchRepositoryImpl(scope.getInstance(SettingsStore.class), scope.getInstance(SCDatabaseHelper.class), scope.getInstance(SCSearchCriteriaMapper.class), scope.getInstance(SCRecentSearchMapper.class), scope.getInstance(SCDateProvider.class));
    return sCRecentSearchRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the root as target, a child scope that rebinds any of these five types still receives
    // the root-built repository.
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
