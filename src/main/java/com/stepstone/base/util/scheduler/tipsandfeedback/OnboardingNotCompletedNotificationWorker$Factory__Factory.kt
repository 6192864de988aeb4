/*
 * Toothpick factory for OnboardingNotCompletedNotificationWorker.Factory. createInstance pulls the
 * notification util, the tracker manager and the Application from the given scope, in constructor
 * order, and passes them to a new factory. That factory then reuses the three dependencies for
 * every worker it creates.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

/**
 * Builds OnboardingNotCompletedNotificationWorker.Factory from the given scope with no caching, so each call yields a new Factory
 * instance.
 */
public class `OnboardingNotCompletedNotificationWorker$Factory__Factory` : Factory<OnboardingNotCompletedNotificationWorker.Factory> {
  override fun createInstance(scope: Scope): OnboardingNotCompletedNotificationWorker.Factory {
    // The target scope is the incoming scope itself rather than the root, so lookups start where
    // the request came from.
    val targetScope = getTargetScope(scope)
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)
    val parentScopeInstance1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager::class.java)
    val parentScopeInstance2 = targetScope.getInstance(android.app.Application::class.java)
    return com.stepstone.base.util.scheduler.tipsandfeedback.OnboardingNotCompletedNotificationWorker.Factory(parentScopeInstance0, parentScopeInstance1, parentScopeInstance2)
  }

  /**
   * No annotation flag is set, so no instance is kept between calls.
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
