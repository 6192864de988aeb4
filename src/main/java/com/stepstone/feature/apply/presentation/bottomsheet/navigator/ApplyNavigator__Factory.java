/*
 * Builds the ApplyNavigator inside the nearest enclosing activity scope rather than in the scope
 * that asks for it. The singleton and scope flags are true, so the injector keeps one navigator
 * per activity scope and hands that same one to every later request made there. Its activity,
 * intent helper and the three intent sources for user info editing, attachments and login are all
 * resolved from that activity scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNavigator__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCIntentUtil intentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    app.navigation.UserInfoEditIntents userInfoEditIntents = targetScope.getInstance(app.navigation.UserInfoEditIntents.class);
    app.navigation.AttachmentIntents attachmentIntents = targetScope.getInstance(app.navigation.AttachmentIntents.class);
    app.navigation.LoginIntents loginIntents = targetScope.getInstance(app.navigation.LoginIntents.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator(activity, intentUtil, userInfoEditIntents, attachmentIntents, loginIntents);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up to the parent scope marked with ActivityScope, so the caller must sit inside such a
    // scope and the navigator's lifetime follows that activity scope.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
