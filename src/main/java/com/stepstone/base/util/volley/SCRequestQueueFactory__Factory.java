/*
 * Tells Toothpick how to build SCRequestQueueFactory. createInstance resolves an
 * SCHttpStackFactory from the root scope and passes it to the constructor. The scope and singleton
 * flags are both true, so Toothpick keeps one instance in the root scope.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.volley.SCRequestQueueFactory.
 */
@SuppressWarnings("all")
public final class SCRequestQueueFactory__Factory implements Factory<com.stepstone.base.util.volley.SCRequestQueueFactory> {

  @Override
  public com.stepstone.base.util.volley.SCRequestQueueFactory createInstance(Scope scope) {
    // The parameter may be any scope, and getRootScope walks up to the top. The SCHttpStackFactory
    // binding must therefore be visible at the root, because bindings made only in child scopes
    // are not found.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.volley.SCHttpStackFactory param1 = targetScope.getInstance(com.stepstone.base.util.volley.SCHttpStackFactory.class);
    com.stepstone.base.util.volley.SCRequestQueueFactory target = new com.stepstone.base.util.volley.SCRequestQueueFactory(param1);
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
