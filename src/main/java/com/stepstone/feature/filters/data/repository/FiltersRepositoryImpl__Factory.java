/*
 * Toothpick factory that builds a new FiltersRepositoryImpl on every request. It resolves six
 * dependencies from the scope it is given and passes them to the constructor. Every annotation
 * flag returns false, so Toothpick neither caches nor releases the result, and each injection
 * point gets its own instance.
 */
package com.stepstone.feature.filters.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersRepositoryImpl__Factory implements Factory<FiltersRepositoryImpl> {
  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Returns the caller's scope unchanged, so lookups see that scope and its parents rather than
    // only the root.
    return rootScope;
  }

  @Override
  public FiltersRepositoryImpl createInstance(Scope scope) {
    // Each getInstance call below fails if its type cannot be resolved from this scope, and no
    // repository is built in that case.
    Scope targetScope = getTargetScope(scope);
    SCRequestFactory sCRequestFactory = targetScope.getInstance(SCRequestFactory.class);
    SCNetworkRequestManager sCNetworkRequestManager = targetScope.getInstance(SCNetworkRequestManager.class);
    SCFiltersMapper sCFiltersMapper = targetScope.getInstance(SCFiltersMapper.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    // The argument order must match the constructor's parameters. If the constructor changes, the
    // lookups above must change with it.
    return new FiltersRepositoryImpl(sCRequestFactory, sCNetworkRequestManager, sCFiltersMapper, settingsStore, sCLocaleUtil, sCDatabaseHelper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
