/*
 * Toothpick factory that builds a new AlertWorkerFactory for every lookup, taking all seven
 * constructor arguments from the scope it is asked in.
 */
package com.stepstone.base.core.alertsmanagement.service.factory

import toothpick.Factory
import toothpick.Scope

/**
 * Builds AlertWorkerFactory from the given scope with no caching.
 */
public class AlertWorkerFactory__Factory : Factory<AlertWorkerFactory> {
  override fun createInstance(scope: Scope): AlertWorkerFactory {
    val targetScope = getTargetScope(scope)
    // Arguments are fetched in the constructor's order, so a new constructor parameter needs its
    // lookup added here in the same position.
    return AlertWorkerFactory(
      targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory::class.java),
      targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager::class.java),
      targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper::class.java),
      targetScope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper::class.java),
      targetScope.getInstance(app.api.SettingsStore::class.java),
      targetScope.getInstance(com.google.gson.Gson::class.java),
      targetScope.getInstance(app.api.JobAlertRepository::class.java)
    )
  }

  /**
   * With every flag false nothing is cached, so two lookups give two factories. Each factory still
   * gets whatever instances the scope itself shares, such as a singleton Gson.
   */
  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  override public fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
