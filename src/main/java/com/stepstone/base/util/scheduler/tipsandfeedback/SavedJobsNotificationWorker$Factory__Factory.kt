/*
 * Toothpick factory for SavedJobsNotificationWorker.Factory. createInstance resolves
 * TipsAndFeedbackNotificationUtil from the given scope and wraps it in a new factory.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

/**
 * Builds SavedJobsNotificationWorker.Factory from the given scope with no caching, so each call yields a new Factory
 * instance.
 */
public class `SavedJobsNotificationWorker$Factory__Factory` : Factory<SavedJobsNotificationWorker.Factory> {
  override fun createInstance(scope: Scope): SavedJobsNotificationWorker.Factory {
    // The incoming scope is used as the target, so the util comes from the scope that requested
    // the factory.
    val targetScope = getTargetScope(scope)
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)
    return com.stepstone.base.util.scheduler.tipsandfeedback.SavedJobsNotificationWorker.Factory(parentScopeInstance0)
  }

  /**
   * These false flags are what make the class unscoped in Toothpick: no instance is kept between
   * requests.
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
