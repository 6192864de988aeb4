/*
 * Lets Toothpick build NotificationSettingsRecyclerViewAdapter around the current SCActivity. The
 * adapter lives in the nearest activity scope. With both the scope and singleton flags true, that
 * scope keeps one adapter and returns it to every later request made within it.
 */
package com.stepstone.feature.alerts.screen.settings.adapter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter.
 */
@SuppressWarnings("all")
public final class NotificationSettingsRecyclerViewAdapter__Factory implements Factory<NotificationSettingsRecyclerViewAdapter> {

  @Override
  public NotificationSettingsRecyclerViewAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    NotificationSettingsRecyclerViewAdapter target = new NotificationSettingsRecyclerViewAdapter(activity);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The SCActivity is looked up from this activity scope, and the request fails when no ancestor
    // carries the ActivityScope annotation.
    return scope.getParentScope(di.ActivityScope.class);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
