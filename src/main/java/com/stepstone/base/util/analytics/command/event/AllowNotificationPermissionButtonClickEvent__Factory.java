/*
 * Toothpick factory that builds a new AllowNotificationPermissionButtonClickEvent on each request
 * and passes it the Application from the requesting scope. No caching flag is set, so every
 * tracked click gets its own event object, and no state carries over between clicks.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent.
 */
@SuppressWarnings("all")
public final class AllowNotificationPermissionButtonClickEvent__Factory implements Factory<com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent> {

  @Override
  public com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent target = new com.stepstone.base.util.analytics.command.event.AllowNotificationPermissionButtonClickEvent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Returning the given scope means the Application must be reachable from wherever this event
    // is requested.
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
