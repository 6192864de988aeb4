/*
 * Lets a Toothpick scope build JobAgentCreationNotificationWorker.Factory. createInstance resolves
 * four dependencies from the target scope: the notification util, the listing-count use case, the
 * reschedule use case and the recent-search repository. It then hands them to the constructor.
 * Every annotation check returns false, so the factory is not cached as a singleton.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import toothpick.Factory
import toothpick.Scope

public class `JobAgentCreationNotificationWorker$Factory__Factory` : Factory<JobAgentCreationNotificationWorker.Factory> {
  override fun createInstance(scope: Scope): JobAgentCreationNotificationWorker.Factory {
    val targetScope = getTargetScope(scope)
    val parentScopeInstance0 = targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil::class.java)
    val parentScopeInstance1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetMainListingCountUseCase::class.java)
    val parentScopeInstance2 = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase::class.java)
    val parentScopeInstance3 = targetScope.getInstance(app.api.RecentSearchRepository::class.java)
    // The argument order matches the Factory constructor, not the worker's own constructor.
    // Factory.create reorders them when it builds each worker.
    return com.stepstone.base.util.scheduler.tipsandfeedback.JobAgentCreationNotificationWorker.Factory(parentScopeInstance0, parentScopeInstance1, parentScopeInstance2, parentScopeInstance3)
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
