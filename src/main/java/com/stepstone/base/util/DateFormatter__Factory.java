/*
 * A Toothpick factory that builds DateFormatter from the Application held in the root scope,
 * whichever scope asked for it. Because it reports both a scope and a singleton annotation,
 * Toothpick keeps the first instance in the root scope. Every later injection, from any child
 * scope, receives that same object.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.DateFormatter.
 */
@SuppressWarnings("all")
public final class DateFormatter__Factory implements Factory<com.stepstone.base.util.DateFormatter> {

  @Override
  public com.stepstone.base.util.DateFormatter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.DateFormatter target = new com.stepstone.base.util.DateFormatter(param1);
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
