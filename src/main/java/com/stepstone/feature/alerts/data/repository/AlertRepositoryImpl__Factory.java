/*
 * Builds AlertRepositoryImpl as one shared instance held by the root scope. Its six collaborators
 * (database helper, alert mapper, settings and remote config stores, WorkManager and Gson) are all
 * looked up from that root scope.
 */
package com.stepstone.feature.alerts.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.repository.AlertRepositoryImpl.
 */
@SuppressWarnings("all")
public final class AlertRepositoryImpl__Factory implements Factory<AlertRepositoryImpl> {

  @Override
  public AlertRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.db.SCDatabaseHelper databaseHelper = targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    com.stepstone.base.data.mapper.SCAlertMapper mapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    app.api.RemoteConfigStore configRepository = targetScope.getInstance(app.api.RemoteConfigStore.class);
    // Because lookups start at the root, WorkManager and Gson must be reachable from the root
    // scope; bindings made only in child scopes are never seen here.
    androidx.work.WorkManager workManager = targetScope.getInstance(androidx.work.WorkManager.class);
    com.google.gson.Gson gson = targetScope.getInstance(com.google.gson.Gson.class);
    // The argument order must match the constructor: the settings store goes in as
    // preferencesRepository and the remote config store as configRepository.
    AlertRepositoryImpl target = new AlertRepositoryImpl(databaseHelper, mapper, preferencesRepository, configRepository, workManager, gson);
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
    // With the scope flag, this makes Toothpick reuse one instance for the life of the root scope.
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
