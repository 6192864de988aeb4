/*
 * Provides the app-wide SCViewUtil. The constructor needs nothing, so createInstance skips the
 * scope lookup. With the scope and singleton flags set and getTargetScope returning the root
 * scope, Toothpick keeps a single instance there for the life of the app.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCViewUtil.
 */
@SuppressWarnings("all")
public final class SCViewUtil__Factory implements Factory<com.stepstone.base.util.SCViewUtil> {

  @Override
  public com.stepstone.base.util.SCViewUtil createInstance(Scope scope) {
    com.stepstone.base.util.SCViewUtil target = new com.stepstone.base.util.SCViewUtil();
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
