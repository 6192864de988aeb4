/*
 * Builds SCAdjustReporter from six dependencies and keeps it as a root-scope singleton. It
 * receives the shared AdobeAnalyticsReporter singleton and its own unscoped
 * EventsDeduplicationMechanism, so building it first may also build the Adobe reporter with all of
 * that reporter's dependencies.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.SCAdjustReporter.
 */
@SuppressWarnings("all")
public final class SCAdjustReporter__Factory implements Factory<SCAdjustReporter> {

  @Override
  public SCAdjustReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper param2 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper.class);
    // Because this is a root singleton, it is the same AdobeAnalyticsReporter instance that any
    // other root-scope consumer gets.
    com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter param3 = targetScope.getInstance(com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.class);
    app.strings3.TrackingParamsProvider param4 = targetScope.getInstance(app.strings3.TrackingParamsProvider.class);
    com.stepstone.base.core.common.SCIdGenerator param5 = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    // This is a fresh mechanism, not the one held by the Facebook or Firebase analytics reporter.
    com.stepstone.base.core.tracking.EventsDeduplicationMechanism param6 = targetScope.getInstance(com.stepstone.base.core.tracking.EventsDeduplicationMechanism.class);
    SCAdjustReporter target = new SCAdjustReporter(param1, param2, param3, param4, param5, param6);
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
