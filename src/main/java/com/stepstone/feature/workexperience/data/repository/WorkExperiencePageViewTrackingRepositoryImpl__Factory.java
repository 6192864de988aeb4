/*
 * Builds WorkExperiencePageViewTrackingRepositoryImpl from an SCTrackerManager and an
 * SCPageViewFactory and keeps it as one app-wide instance. getTargetScope returns the root scope
 * and the scope and singleton flags are true, so Toothpick creates it once in the root and gives
 * every scope that same repository.
 */
package com.stepstone.feature.workexperience.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperiencePageViewTrackingRepositoryImpl__Factory implements Factory<WorkExperiencePageViewTrackingRepositoryImpl> {
  @Override
  public WorkExperiencePageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are read from the root scope, so bindings placed only in child scopes are
    // never used for them.
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    return new WorkExperiencePageViewTrackingRepositoryImpl(trackerManager, pageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root ties the repository's lifetime to the whole app, not to any activity.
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
