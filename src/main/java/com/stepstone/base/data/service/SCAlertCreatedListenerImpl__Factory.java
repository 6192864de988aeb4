/*
 * Creates a new SCAlertCreatedListenerImpl for each request, in the scope that asked, with the
 * Application taken from that scope.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCAlertCreatedListenerImpl.
 */
@SuppressWarnings("all")
public final class SCAlertCreatedListenerImpl__Factory implements Factory<SCAlertCreatedListenerImpl> {

  @Override
  public SCAlertCreatedListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAlertCreatedListenerImpl target = new SCAlertCreatedListenerImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the asking scope itself. With no scope or singleton flag, Toothpick caches nothing,
    // so each injection gets its own listener and its own receiver registration.
    return scope;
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
