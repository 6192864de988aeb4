/*
 * Lets a Toothpick scope build InactivityNotificationWorker.Factory. createInstance resolves five
 * dependencies from the target scope and passes them to the constructor: the notification util,
 * the listing-count use case, the recent-search repository, the tracker manager and the
 * Application. Every annotation check returns false, so the factory is not cached as a singleton.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

public class `InactivityNotificationWorker$Factory__Factory` : Factory<InactivityNotificationWorker.Factory> {
  override fun createInstance(scope: Scope): InactivityNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)
    val parentScopeInstance1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase::class.java)
    val parentScopeInstance2 = targetScope.getInstance(app.api.RecentSearchRepository::class.java)
    val parentScopeInstance3 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager::class.java)
    val parentScopeInstance4 = targetScope.getInstance(android.app.Application::class.java)
    // The arguments follow the Factory constructor's order, which differs from the worker's own
    // constructor order. Factory.create handles the reordering, so adding or moving a dependency
    // means updating both places.
    return com.stepstone.base.util.scheduler.tipsandfeedback.InactivityNotificationWorker.Factory(parentScopeInstance0, parentScopeInstance1, parentScopeInstance2, parentScopeInstance3, parentScopeInstance4)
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
