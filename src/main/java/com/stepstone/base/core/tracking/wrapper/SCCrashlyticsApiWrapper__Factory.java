/*
 * Lets Toothpick build an SCCrashlyticsApiWrapper, which needs no constructor arguments. The
 * factory targets the root scope and sets the scope and singleton flags, so the first request
 * creates the instance and every later request, from any scope, gets that same instance. It is not
 * marked releasable, so it stays in place when scopes are released.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper.
 */
@SuppressWarnings("all")
public final class SCCrashlyticsApiWrapper__Factory implements Factory<SCCrashlyticsApiWrapper> {

  @Override
  public SCCrashlyticsApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCrashlyticsApiWrapper target = new SCCrashlyticsApiWrapper();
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
