/*
 * Builds FacebookAnalyticsReporter from its API wrapper and an EventsDeduplicationMechanism, and
 * keeps the reporter as a root-scope singleton.
 */
package com.stepstone.base.core.tracking.reporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter.
 */
@SuppressWarnings("all")
public final class FacebookAnalyticsReporter__Factory implements Factory<FacebookAnalyticsReporter> {

  @Override
  public FacebookAnalyticsReporter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper.class);
    // EventsDeduplicationMechanism is unscoped, so this call creates a new mechanism that belongs
    // to this reporter alone. The Adjust and Firebase analytics reporters get their own, all built
    // on the same root SCTrackingSessionManager.
    com.stepstone.base.core.tracking.EventsDeduplicationMechanism param2 = targetScope.getInstance(com.stepstone.base.core.tracking.EventsDeduplicationMechanism.class);
    FacebookAnalyticsReporter target = new FacebookAnalyticsReporter(param1, param2);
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
