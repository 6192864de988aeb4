/*
 * Lets Toothpick build SCAndroidObjectsFactory through its no-argument constructor. getTargetScope
 * returns the root scope and the scope and singleton flags are true, so the first instance is
 * cached in the root scope and reused by every child scope. The false releasable flags keep it
 * there until that scope closes.
 */
package com.stepstone.base.core.common.os.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.
 */
@SuppressWarnings("all")
public final class SCAndroidObjectsFactory__Factory implements Factory<SCAndroidObjectsFactory> {

  @Override
  public SCAndroidObjectsFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAndroidObjectsFactory target = new SCAndroidObjectsFactory();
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
