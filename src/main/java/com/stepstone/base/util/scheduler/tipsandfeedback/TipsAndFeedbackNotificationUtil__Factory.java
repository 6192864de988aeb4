/*
 * Toothpick factory for TipsAndFeedbackNotificationUtil. createInstance gets the Application and
 * the NotificationHelper from the root scope and constructs the util. The true scope and singleton
 * flags keep that one instance in the root scope, so every worker factory that asks for the util
 * shares it.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil.
 */
@SuppressWarnings("all")
public final class TipsAndFeedbackNotificationUtil__Factory implements Factory<com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil> {

  @Override
  public com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil createInstance(Scope scope) {
    // getTargetScope maps any requesting scope to its root, so both dependencies come from
    // application-wide bindings.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.search.input.NotificationHelper param2 = targetScope.getInstance(app.search.input.NotificationHelper.class);
    com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil target = new com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationUtil(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // This flag and hasSingletonAnnotation are both true, so Toothpick calls createInstance once
    // and then serves the stored util.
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
