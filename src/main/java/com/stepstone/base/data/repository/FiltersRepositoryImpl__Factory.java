/*
 * Builds a FiltersRepositoryImpl for the Toothpick injector: createInstance resolves six
 * collaborators from the scope it is given and passes them to the constructor. Every flag method
 * returns false and getTargetScope returns its argument, so nothing marks the result as singleton,
 * scoped or releasable.
 */
package com.stepstone.base.data.repository;

import ag.PreferencesHelper;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper;
import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersRepositoryImpl__Factory implements Factory<FiltersRepositoryImpl> {
  @Override
  public FiltersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All six lookups use the target scope, which is the given scope itself, so each dependency
    // comes from the bindings visible from that scope.
    SCRequestFactory sCRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager sCNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCFiltersMapper sCFiltersMapper = targetScope.getInstance(SCFiltersMapper.class);
    PreferencesHelper preferencesHelper = targetScope.getInstance(PreferencesHelper.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    // The arguments must follow the constructor's parameter order; the distinct declared types
    // make a swapped argument fail to compile.
    FiltersRepositoryImpl filtersRepositoryImpl = new FiltersRepositoryImpl(sCRequestFactory, sCNetworkRequestManager, sCFiltersMapper, preferencesHelper, sCLocaleUtil, sCDatabaseHelper);
    return filtersRepositoryImpl;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
