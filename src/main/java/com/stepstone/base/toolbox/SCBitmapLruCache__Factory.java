/*
 * Toothpick factory for SCBitmapLruCache. It builds a new cache from the Application found in the
 * requesting scope.
 */
package com.stepstone.base.toolbox;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.toolbox.SCBitmapLruCache.
 */
@SuppressWarnings("all")
public final class SCBitmapLruCache__Factory implements Factory<SCBitmapLruCache> {

  @Override
  public SCBitmapLruCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCBitmapLruCache target = new SCBitmapLruCache(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With every marker false, no cache instance is kept by the scope. Each injection builds a
    // separate SCBitmapLruCache.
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
