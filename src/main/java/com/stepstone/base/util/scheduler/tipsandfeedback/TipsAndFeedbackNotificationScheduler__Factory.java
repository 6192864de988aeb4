/*
 * Toothpick factory for TipsAndFeedbackNotificationScheduler. createInstance resolves WorkManager
 * and SettingsStore from the root scope and builds the scheduler. The true scope and singleton
 * flags make Toothpick keep that one instance in the root scope, matching the class's @Singleton.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler.
 */
@SuppressWarnings("all")
public final class TipsAndFeedbackNotificationScheduler__Factory implements Factory<com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler> {

  @Override
  public com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler createInstance(Scope scope) {
    // Dependencies are resolved from the root scope rather than the requesting one, so the shared
    // instance never holds objects from a shorter-lived child scope.
    Scope targetScope = getTargetScope(scope);
    androidx.work.WorkManager param1 = targetScope.getInstance(androidx.work.WorkManager.class);
    app.api.SettingsStore param2 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler target = new com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any scope passed in is mapped to its root.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This flag and hasSingletonAnnotation are both true, so Toothpick keeps the first instance
    // instead of calling createInstance again.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
