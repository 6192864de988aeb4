/*
 * Builds SCAppIndexUtil from the Application without scoping it. Each request gets a fresh
 * instance, created in the scope that asked.
 */
package com.stepstone.base.core.tracking.appindexing;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil.
 */
@SuppressWarnings("all")
public final class SCAppIndexUtil__Factory implements Factory<SCAppIndexUtil> {

  @Override
  public SCAppIndexUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is looked up from the calling scope, which finds it in that scope or in one of
    // its parents, because getTargetScope returns the scope unchanged.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAppIndexUtil target = new SCAppIndexUtil(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
