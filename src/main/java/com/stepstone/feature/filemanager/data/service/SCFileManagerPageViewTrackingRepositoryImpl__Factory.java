/*
 * Builds the page view tracking repository for Toothpick from the SCTrackerManager and
 * SCFileManagerPageViewFactory of the root scope.
 */
package com.stepstone.feature.filemanager.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerPageViewTrackingRepositoryImpl__Factory implements Factory<SCFileManagerPageViewTrackingRepositoryImpl> {
  @Override
  public SCFileManagerPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager p0 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory p1 = targetScope.getInstance(com.stepstone.feature.filemanager.util.analytics.command.pageview.factory.SCFileManagerPageViewFactory.class);
    return new SCFileManagerPageViewTrackingRepositoryImpl(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used whatever scope asks, so all scopes share one instance, and its
    // dependencies must be available there, not only in a child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this makes Toothpick create the instance once and reuse it, as
    // the class's @Singleton asks.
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
