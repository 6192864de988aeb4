/*
 * Toothpick factory that builds a new DeleteEmailAlertEvent per request, giving its constructor
 * the Application resolved through the requesting scope. Every flag is false, so Toothpick caches
 * no instance and each deletion is tracked with a fresh event.
 */
package com.stepstone.base.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent.
 */
@SuppressWarnings("all")
public final class DeleteEmailAlertEvent__Factory implements Factory<com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent> {

  @Override
  public com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent target = new com.stepstone.base.util.analytics.command.event.DeleteEmailAlertEvent(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The scope is returned unchanged, so the Application lookup starts from the caller's scope.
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
