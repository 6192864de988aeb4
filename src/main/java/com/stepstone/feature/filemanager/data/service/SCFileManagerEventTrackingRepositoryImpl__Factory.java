/*
 * Builds the event tracking repository for Toothpick from the SCTrackerManager and
 * SCFileManagerEventFactory of the root scope.
 */
package com.stepstone.feature.filemanager.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerEventTrackingRepositoryImpl__Factory implements Factory<SCFileManagerEventTrackingRepositoryImpl> {
  @Override
  public SCFileManagerEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager p0 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory p1 = targetScope.getInstance(com.stepstone.feature.filemanager.util.analytics.command.event.factory.SCFileManagerEventFactory.class);
    return new SCFileManagerEventTrackingRepositoryImpl(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used whatever scope asks, so every scope shares the one instance held
    // there and its dependencies are taken from there.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Both flags are true, matching the @Singleton on the class: Toothpick keeps one instance in
    // the root scope instead of building one per injection.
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
