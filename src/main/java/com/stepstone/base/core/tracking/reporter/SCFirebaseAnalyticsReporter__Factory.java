/*
 * Builds SCFirebaseAnalyticsReporter from its API wrapper, TrackingParamsProvider and an
 * EventsDeduplicationMechanism, and keeps it as a root-scope singleton. Like the Facebook and
 * Adjust reporters, it gets its own unscoped deduplication mechanism, while the session manager
 * behind that mechanism is the shared root singleton.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter.
 */
@SuppressWarnings("all")
public final class SCFirebaseAnalyticsReporter__Factory implements Factory<SCFirebaseAnalyticsReporter> {

  @Override
  public SCFirebaseAnalyticsReporter createInstance(Scope scope) {
    // Even when the caller is a child scope, everything below is resolved from the root, so
    // bindings that exist only in a child never reach this reporter.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper.class);
    app.strings3.TrackingParamsProvider param2 = targetScope.getInstance(app.strings3.TrackingParamsProvider.class);
    com.stepstone.base.core.tracking.EventsDeduplicationMechanism param3 = targetScope.getInstance(com.stepstone.base.core.tracking.EventsDeduplicationMechanism.class);
    SCFirebaseAnalyticsReporter target = new SCFirebaseAnalyticsReporter(param1, param2, param3);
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
