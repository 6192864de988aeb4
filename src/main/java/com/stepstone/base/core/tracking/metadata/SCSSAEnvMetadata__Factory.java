/*
 * Builds SCSSAEnvMetadata from the Application and the TrackingParamsProvider and keeps it as a
 * root-scope singleton. SCSSAReporter puts this one instance into the ReportingConfig it creates
 * in initialize, so that configuration always holds the same object.
 */
package com.stepstone.base.core.tracking.metadata;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata.
 */
@SuppressWarnings("all")
public final class SCSSAEnvMetadata__Factory implements Factory<SCSSAEnvMetadata> {

  @Override
  public SCSSAEnvMetadata createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Both parameters come from the root scope, in the order the constructor takes them.
    app.strings3.TrackingParamsProvider param2 = targetScope.getInstance(app.strings3.TrackingParamsProvider.class);
    SCSSAEnvMetadata target = new SCSSAEnvMetadata(param1, param2);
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
