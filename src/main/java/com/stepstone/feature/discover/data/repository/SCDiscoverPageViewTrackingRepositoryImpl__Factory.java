/*
 * Toothpick factory for SCDiscoverPageViewTrackingRepositoryImpl. It fetches the shared tracker
 * manager and the discover page-view factory from the requesting scope and passes both to the
 * constructor. All flags are false, so the repository is unscoped and Toothpick builds one per
 * injection instead of caching it.
 */
package com.stepstone.feature.discover.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.discover.data.repository.SCDiscoverPageViewTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCDiscoverPageViewTrackingRepositoryImpl__Factory implements Factory<SCDiscoverPageViewTrackingRepositoryImpl> {

  @Override
  public SCDiscoverPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The tracker manager is looked up by type in the same scope as the page-view factory.
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory.class);
    return new SCDiscoverPageViewTrackingRepositoryImpl(trackerManager, pageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation applies, so the caller's own scope is the lookup scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means no single instance is kept, even within one scope.
    return false;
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
