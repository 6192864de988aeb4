/*
 * Gives Toothpick an SCLocationApiWrapper that takes no arguments. The scope and singleton flags
 * are set and getTargetScope points at the root scope, so one wrapper is built on the first
 * request and every scope of the app shares it.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCLocationApiWrapper.
 */
@SuppressWarnings("all")
public final class SCLocationApiWrapper__Factory implements Factory<SCLocationApiWrapper> {

  @Override
  public SCLocationApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes nothing, so no dependency is resolved.
    SCLocationApiWrapper target = new SCLocationApiWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
