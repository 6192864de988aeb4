/*
 * Builds an SCSystemAppsNavigator for Toothpick from the Android Activity, a tracker manager, a
 * non-fatal exception event factory and an intent helper. All four are resolved from the nearest
 * ActivityScope, and one instance is cached per activity scope.
 */
package com.stepstone.base.presentation.common.navigator;

import android.app.Activity;

import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemAppsNavigator__Factory implements Factory<SCSystemAppsNavigator> {
  @Override
  public SCSystemAppsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This asks for android.app.Activity rather than SCActivity, so that plain type needs a
    // binding visible from the ActivityScope.
    Activity activity = targetScope.getInstance(Activity.class);
    SCTrackerManager scTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCNonFatalExceptionEventFactory scNonFatalExceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    return new SCSystemAppsNavigator(activity, scTrackerManager, scNonFatalExceptionEventFactory, scIntentUtil);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving against the activity's scope ties the cached navigator, and the Activity it holds,
    // to that scope rather than to the root.
    return scope.getParentScope(ActivityScope.class);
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
