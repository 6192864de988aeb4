/*
 * Tells Toothpick how to build SCEventBusProvider through its no-argument constructor. The
 * provider is bound in the root scope as a singleton, so every scope that asks shares one
 * instance.
 */
package com.stepstone.base.common.event;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.common.event.SCEventBusProvider.
 */
@SuppressWarnings("all")
public final class SCEventBusProvider__Factory implements Factory<SCEventBusProvider> {

  @Override
  public SCEventBusProvider createInstance(Scope scope) {
    SCEventBusProvider target = new SCEventBusProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always returns the root scope, whichever child scope makes the request, so the instance does
    // not follow a child scope's lifetime.
    return scope.getRootScope();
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
    // Not releasable, so releasing the scope keeps the singleton.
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
