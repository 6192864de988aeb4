/*
 * Toothpick factory for FirstVisitEventTrackingRepositoryImpl. createInstance first swaps the
 * given scope for the root scope, then pulls the tracker manager and the event factory from it and
 * passes them to the constructor in that order. The flags below report a scope and a singleton
 * annotation, so Toothpick keeps one instance in the root scope and hands that same instance to
 * every scope below it.
 */
package com.stepstone.feature.firstvisit.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class FirstVisitEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl> {

  @Override
  public com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager param1 = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory param2 = scope.getInstance(com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory.class);
    com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl target = new com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // This always returns the root, whatever scope the request came from, so the repository and
    // its dependencies are shared across the whole scope tree.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
