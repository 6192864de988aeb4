/*
 * Creates the splash event tracking repository from the tracker manager and the splash event
 * factory. Unlike the skills tracking repositories it is unscoped: lookups start in the requesting
 * scope and every request builds a new repository.
 */
package com.stepstone.feature.splash.data.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.data.service.SplashEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SplashEventTrackingRepositoryImpl__Factory implements Factory<SplashEventTrackingRepositoryImpl> {

  @Override
  public SplashEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The event factory is requested by its concrete class, so its own factory decides whether it
    // is shared.
    com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory eventFactory = targetScope.getInstance(com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory.class);
    SplashEventTrackingRepositoryImpl target = new SplashEventTrackingRepositoryImpl(trackerManager, eventFactory);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means the repository is neither bound to a scope nor cached, so two injections yield
    // two instances.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
