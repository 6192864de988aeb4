/*
 * Builds SCVolleyUtil for Toothpick from the Application, the SCRequestQueueFactory and an
 * SCBitmapLruCache. All three are resolved from the root scope. The scope and singleton flags make
 * Toothpick keep one SCVolleyUtil there, so every injection, from any child scope, shares it.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.volley.SCVolleyUtil.
 */
@SuppressWarnings("all")
public final class SCVolleyUtil__Factory implements Factory<com.stepstone.base.util.volley.SCVolleyUtil> {

  @Override
  public com.stepstone.base.util.volley.SCVolleyUtil createInstance(Scope scope) {
    // The parameter may be any scope, and getRootScope walks up to the top. All three dependencies
    // must therefore be bound at the root level.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.volley.SCRequestQueueFactory param2 = targetScope.getInstance(com.stepstone.base.util.volley.SCRequestQueueFactory.class);
    com.stepstone.base.toolbox.SCBitmapLruCache param3 = targetScope.getInstance(com.stepstone.base.toolbox.SCBitmapLruCache.class);
    com.stepstone.base.util.volley.SCVolleyUtil target = new com.stepstone.base.util.volley.SCVolleyUtil(param1, param2, param3);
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
