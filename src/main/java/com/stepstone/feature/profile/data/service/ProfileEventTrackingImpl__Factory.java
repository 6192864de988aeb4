/*
 * Creates the profile event tracker from two root-scope dependencies: the tracker manager and the
 * profile event factory. The scope and singleton flags are both true, so Toothpick builds it once
 * in the root scope and shares it with every later lookup.
 */
package com.stepstone.feature.profile.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileEventTrackingImpl__Factory implements Factory<ProfileEventTrackingImpl> {
  @Override
  public ProfileEventTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory eventFactory = targetScope.getInstance(com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory.class);
    return new ProfileEventTrackingImpl(trackerManager, eventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Redirecting to the root means a request from a short-lived child scope still binds the
    // single instance at the root.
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
