/*
 * Builds AuthCookieParser for the Toothpick injector through its no-argument constructor, so the
 * scope passed in is never read. Every annotation flag is false, so the type is bound to no scope
 * and is marked neither singleton nor releasable.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.AuthCookieParser.
 */
@SuppressWarnings("all")
public final class AuthCookieParser__Factory implements Factory<com.stepstone.base.util.AuthCookieParser> {

  @Override
  public com.stepstone.base.util.AuthCookieParser createInstance(Scope scope) {
    com.stepstone.base.util.AuthCookieParser target = new com.stepstone.base.util.AuthCookieParser();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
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
