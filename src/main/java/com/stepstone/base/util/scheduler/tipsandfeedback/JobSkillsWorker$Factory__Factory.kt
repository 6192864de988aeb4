/*
 * Builds the WorkerFactory for JobSkillsWorker through Toothpick. createInstance resolves the
 * notification util, the tracker manager and the Application from the given scope, in the
 * constructor's parameter order, and hands them to a new JobSkillsWorker.Factory.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

/**
 * Builds JobSkillsWorker.Factory from the given scope with no caching, so each call yields a new Factory
 * instance.
 */
public class `JobSkillsWorker$Factory__Factory` : Factory<JobSkillsWorker.Factory> {
  override fun createInstance(scope: Scope): JobSkillsWorker.Factory {
    // getTargetScope returns the scope it is given, so the three dependencies come from whichever
    // scope asked for the factory.
    val targetScope = getTargetScope(scope)
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)
    val parentScopeInstance1 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager::class.java)
    val parentScopeInstance2 = targetScope.getInstance(android.app.Application::class.java)
    return com.stepstone.base.util.scheduler.tipsandfeedback.JobSkillsWorker.Factory(parentScopeInstance0, parentScopeInstance1, parentScopeInstance2)
  }

  /**
   * With every annotation flag false, Toothpick treats the class as unscoped and stores nothing
   * for later requests.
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
