/*
 * Builds the app-wide SCCriteriaLabelUtil for Toothpick from the Application found in the root
 * scope. Because it reports both a scope and a singleton annotation, Toothpick caches the first
 * instance in the root scope. Every later request, from any scope, receives that same instance.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCCriteriaLabelUtil.
 */
@SuppressWarnings("all")
public final class SCCriteriaLabelUtil__Factory implements Factory<com.stepstone.base.util.SCCriteriaLabelUtil> {

  @Override
  public com.stepstone.base.util.SCCriteriaLabelUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCCriteriaLabelUtil target = new com.stepstone.base.util.SCCriteriaLabelUtil(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any requesting scope is replaced by its root, which is where the Application is read and the
    // instance is kept.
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
