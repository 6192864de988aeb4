/*
 * Builds SCSSAReporterMetadata from SCTrackingSessionManager and TrackingParamsProvider and keeps
 * it as a root-scope singleton. It is the second metadata object that SCSSAReporter places in its
 * ReportingConfig.
 */
package com.stepstone.base.core.tracking.metadata;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata.
 */
@SuppressWarnings("all")
public final class SCSSAReporterMetadata__Factory implements Factory<SCSSAReporterMetadata> {

  @Override
  public SCSSAReporterMetadata createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the root singleton session manager, so the metadata shares one manager object with
    // every EventsDeduplicationMechanism. Asking for it here creates it on first use, along with
    // its own three dependencies.
    com.stepstone.base.core.tracking.SCTrackingSessionManager param1 = targetScope.getInstance(com.stepstone.base.core.tracking.SCTrackingSessionManager.class);
    app.strings3.TrackingParamsProvider param2 = targetScope.getInstance(app.strings3.TrackingParamsProvider.class);
    SCSSAReporterMetadata target = new SCSSAReporterMetadata(param1, param2);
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
