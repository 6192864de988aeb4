/*
 * Lets a Toothpick scope build CVUploadNotificationWorker.Factory: createInstance resolves the
 * single TipsAndFeedbackNotificationUtil dependency from the target scope and passes it to the
 * constructor. Every annotation check returns false, so the factory is treated as unscoped and is
 * not cached as a singleton.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

public class `CVUploadNotificationWorker$Factory__Factory` : Factory<CVUploadNotificationWorker.Factory> {
  override fun createInstance(scope: Scope): CVUploadNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)
    return com.stepstone.base.util.scheduler.tipsandfeedback.CVUploadNotificationWorker.Factory(parentScopeInstance0)
  }

  override fun hasProvidesSingletonAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesReleasableAnnotation(): Boolean = false

  override fun hasReleasableAnnotation(): Boolean = false

  override fun hasSingletonAnnotation(): Boolean = false

  /**
   * Returns the requesting scope unchanged, so the dependency is resolved from the scope that
   * asked.
   */
  override public fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
