/*
 * Builds SCCrashlyticsReporter around SCCrashlyticsApiWrapper and marks it as a root-scope
 * singleton. The first request from any scope creates it at the root, and later requests reuse
 * that instance.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter.
 */
@SuppressWarnings("all")
public final class SCCrashlyticsReporter__Factory implements Factory<SCCrashlyticsReporter> {

  @Override
  public SCCrashlyticsReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is looked up from the root scope, not the caller's, so a binding made only in a child
    // scope is not seen here.
    com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper.class);
    SCCrashlyticsReporter target = new SCCrashlyticsReporter(param1);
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
