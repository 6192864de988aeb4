/*
 * Toothpick factory that builds one SCCommonBroadcastDispatcher per activity scope. createInstance
 * first moves to the enclosing ActivityScope scope, then pulls the Activity, an
 * SCAndroidObjectsFactory and an SCDispatcherFactory from it, so all three come from the same
 * activity. That SCDispatcherFactory is built by its own factory, which in turn needs
 * SCCommonOnScreenMessage.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCommonBroadcastDispatcher__Factory implements Factory<SCCommonBroadcastDispatcher> {

  @Override
  public SCCommonBroadcastDispatcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(android.app.Activity.class);
    SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCDispatcherFactory dispatcherFactory = targetScope.getInstance(SCDispatcherFactory.class);
    return new SCCommonBroadcastDispatcher(activity, androidObjectsFactory, dispatcherFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Together with hasScopeAnnotation returning true, this makes Toothpick reuse the instance
   * within the target scope.
   */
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
