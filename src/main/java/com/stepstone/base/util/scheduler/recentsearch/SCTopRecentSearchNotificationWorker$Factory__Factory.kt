/*
 * Lets Toothpick build SCTopRecentSearchNotificationWorker.Factory. It resolves the
 * top-recent-search use case and the notification util from the requesting scope and passes them
 * to the Factory constructor. All flags are false and the target scope is the caller's own, so
 * every request builds a new Factory.
 */
package com.stepstone.base.util.scheduler.recentsearch

import toothpick.Factory
import toothpick.Scope

public class `SCTopRecentSearchNotificationWorker$Factory__Factory` : Factory<SCTopRecentSearchNotificationWorker.Factory> {
  override fun createInstance(scope: Scope): SCTopRecentSearchNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    // Both dependencies must be bound in this scope or in one of its parents.
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetTopRecentSearchUseCase::class.java)
    val parentScopeInstance1 = targetScope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationUtil::class.java)
    return com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker.Factory(parentScopeInstance0, parentScopeInstance1)
  }

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  override public fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
