/*
 * Provides one CoverLetterNavigator per activity scope. It climbs from the requesting scope to the
 * nearest parent marked ActivityScope and builds the navigator there from the activity and the
 * attachment intents. It reports the scope and singleton annotations, so Toothpick keeps and
 * reuses that instance.
 */
package com.stepstone.feature.coverletter.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;

import app.navigation.AttachmentIntents;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterNavigator__Factory implements Factory<CoverLetterNavigator> {
  @Override
  public CoverLetterNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is read from the activity scope, so the navigator can only be requested from
    // inside one.
    SCActivity scActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    AttachmentIntents attachmentIntents = targetScope.getInstance(AttachmentIntents.class);
    return new CoverLetterNavigator(scActivity, attachmentIntents);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
