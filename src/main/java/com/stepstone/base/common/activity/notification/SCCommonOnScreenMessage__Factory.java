/*
 * Toothpick factory for SCCommonOnScreenMessage: it resolves the enclosing ActivityScope scope,
 * takes the Activity and an SCNotificationUtil from it and passes both to the constructor. The
 * singleton and scope flags make Toothpick keep one instance in that activity scope, and
 * SCDispatcherFactory__Factory receives that same instance.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.util.message.SCNotificationUtil;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCommonOnScreenMessage__Factory implements Factory<SCCommonOnScreenMessage> {

  @Override
  public SCCommonOnScreenMessage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(android.app.Activity.class);
    SCNotificationUtil notificationUtil = targetScope.getInstance(com.stepstone.base.util.message.SCNotificationUtil.class);
    return new SCCommonOnScreenMessage(activity, notificationUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution happens in the nearest scope in the parent chain bound to ActivityScope, even
    // when the request comes from a deeper child scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
