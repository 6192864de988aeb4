/*
 * Toothpick calls createInstance to build SCAlertApiUtil with its no-argument constructor. The
 * flags mark the class as a singleton of the root scope that is never released, so one instance
 * serves every scope.
 */
package com.stepstone.base.api.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertApiUtil__Factory implements Factory<SCAlertApiUtil> {
  @Override
  public SCAlertApiUtil createInstance(Scope scope) {
    return new SCAlertApiUtil();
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
