/*
 * Lets Toothpick build SCDeviceApiLevelUtil, which has no dependencies, so createInstance calls
 * its empty constructor. The root target scope and the true scope and singleton flags give one
 * cached instance that every scope shares. It is never released.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.SCDeviceApiLevelUtil.
 */
@SuppressWarnings("all")
public final class SCDeviceApiLevelUtil__Factory implements Factory<SCDeviceApiLevelUtil> {

  @Override
  public SCDeviceApiLevelUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCDeviceApiLevelUtil target = new SCDeviceApiLevelUtil();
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
