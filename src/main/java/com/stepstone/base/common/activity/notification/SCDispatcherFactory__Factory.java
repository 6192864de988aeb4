/*
 * Toothpick factory that builds SCDispatcherFactory from the SCCommonOnScreenMessage held by the
 * enclosing ActivityScope scope. Like the other activity-scoped factories it is marked singleton,
 * so each activity scope gets one dispatcher factory, which shares that one message object.
 */
package com.stepstone.base.common.activity.notification;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDispatcherFactory__Factory implements Factory<SCDispatcherFactory> {

  @Override
  public SCDispatcherFactory createInstance(Scope scope) {
    SCCommonOnScreenMessage commonOnScreenMessage = getTargetScope(scope).getInstance(SCCommonOnScreenMessage.class);
    return new SCDispatcherFactory(commonOnScreenMessage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
