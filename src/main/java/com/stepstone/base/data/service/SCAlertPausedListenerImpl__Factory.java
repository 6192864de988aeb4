/*
 * Gives each request its own SCAlertPausedListenerImpl in the asking scope, built with the
 * Application resolved there.
 */
package com.stepstone.base.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.SCAlertPausedListenerImpl.
 */
@SuppressWarnings("all")
public final class SCAlertPausedListenerImpl__Factory implements Factory<SCAlertPausedListenerImpl> {

  @Override
  public SCAlertPausedListenerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAlertPausedListenerImpl target = new SCAlertPausedListenerImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no redirect to the root scope and every annotation flag is false, so nothing is
    // cached. Two injections get two listeners, each with its own registration state.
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
