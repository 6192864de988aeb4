/*
 * Toothpick factory that wraps the tips-and-feedback notification scheduler in its repository
 * implementation. Its flags declare a scope annotation and a singleton, so one repository is kept
 * in the root scope and reused.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TipsAndFeedbackNotificationRepositoryImpl__Factory implements Factory<TipsAndFeedbackNotificationRepositoryImpl> {
  @Override
  public TipsAndFeedbackNotificationRepositoryImpl createInstance(Scope scope) {
    // The scheduler is looked up in the root scope, which keeps the long-lived repository tied to
    // app-wide objects only.
    return new TipsAndFeedbackNotificationRepositoryImpl(getTargetScope(scope).getInstance(TipsAndFeedbackNotificationScheduler.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any scope passed in is replaced by its root, so every request shares the one repository.
    return scope.getRootScope();
  }
}
