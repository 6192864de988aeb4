/*
 * Builds SCSSAReporter for Toothpick. createInstance resolves the API wrapper and the two metadata
 * objects from the root scope and passes them to the constructor in that order. The scope and
 * singleton flags, together with the root target scope, make one reporter the shared instance.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.SCSSAReporter.
 */
@SuppressWarnings("all")
public final class SCSSAReporter__Factory implements Factory<SCSSAReporter> {

  @Override
  public SCSSAReporter createInstance(Scope scope) {
    // The dependencies are resolved from the root scope rather than the caller's scope, so they
    // match where the reporter itself is kept.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper.class);
    com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata param2 = targetScope.getInstance(com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata.class);
    com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata param3 = targetScope.getInstance(com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata.class);
    SCSSAReporter target = new SCSSAReporter(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Child scopes that ask for the reporter are all served from the root scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The instance is kept in the root scope rather than rebuilt on each lookup.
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
