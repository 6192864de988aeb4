/*
 * Builds AdobeAnalyticsReporter from seven dependencies and keeps it as a root-scope singleton.
 * SCAdjustReporter's factory asks for it too, so the Adjust reporter holds this same instance.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter.
 */
@SuppressWarnings("all")
public final class AdobeAnalyticsReporter__Factory implements Factory<AdobeAnalyticsReporter> {

  @Override
  public AdobeAnalyticsReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies are fetched one at a time from the root scope. A missing binding stops
    // creation before the reporter exists, and any root singletons among them, such as
    // AdobeTrackCodeAdjustments, are created here on first use.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper param2 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper.class);
    app.strings3.TrackingParamsProvider param3 = targetScope.getInstance(app.strings3.TrackingParamsProvider.class);
    app.strings3.AdobeAppIdProvider param4 = targetScope.getInstance(app.strings3.AdobeAppIdProvider.class);
    tracking.Tracker param5 = targetScope.getInstance(tracking.Tracker.class);
    com.stepstone.base.core.common.os.LocationAvailability param6 = targetScope.getInstance(com.stepstone.base.core.common.os.LocationAvailability.class);
    com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments param7 = targetScope.getInstance(com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments.class);
    AdobeAnalyticsReporter target = new AdobeAnalyticsReporter(param1, param2, param3, param4, param5, param6, param7);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the root as target scope, a request from a child scope still builds the reporter and
    // all of its dependencies at the root.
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
