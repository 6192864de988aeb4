/*
 * Creates the no-argument SCTimeUtil without looking up any scope, since nothing is injected.
 * getTargetScope still names the root scope, and with the scope and singleton flags set, Toothpick
 * caches that one instance there for the whole app.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCTimeUtil.
 */
@SuppressWarnings("all")
public final class SCTimeUtil__Factory implements Factory<com.stepstone.base.util.SCTimeUtil> {

  @Override
  public com.stepstone.base.util.SCTimeUtil createInstance(Scope scope) {
    com.stepstone.base.util.SCTimeUtil target = new com.stepstone.base.util.SCTimeUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
