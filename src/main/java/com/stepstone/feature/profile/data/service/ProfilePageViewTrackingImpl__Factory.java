/*
 * Creates the profile page view tracker from the tracker manager and two page view factories, one
 * general and one profile-specific, all resolved from the root scope. Because the scope and
 * singleton flags are true, one instance lives in the root scope and is reused.
 */
package com.stepstone.feature.profile.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfilePageViewTrackingImpl__Factory implements Factory<ProfilePageViewTrackingImpl> {
  @Override
  public ProfilePageViewTrackingImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The two factories have different types and are passed to the constructor as general first,
    // then profile-specific; swapping them would not compile.
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory profilePageViewFactory = targetScope.getInstance(com.stepstone.feature.profile.utils.analytics.command.pageview.SCProfilePageViewFactory.class);
    return new ProfilePageViewTrackingImpl(trackerManager, pageViewFactory, profilePageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution and caching both happen at the root whatever scope makes the request.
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
