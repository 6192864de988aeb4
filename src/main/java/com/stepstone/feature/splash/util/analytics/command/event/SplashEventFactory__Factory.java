/*
 * Builds the SplashEventFactory from the Android Application and keeps it app-wide. getTargetScope
 * returns the root scope and both scope and singleton flags are true, so Toothpick creates it
 * once, on first request, and every later injection from any scope gets that same object.
 */
package com.stepstone.feature.splash.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory.
 */
@SuppressWarnings("all")
public final class SplashEventFactory__Factory implements Factory<SplashEventFactory> {

  @Override
  public SplashEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    SplashEventFactory target = new SplashEventFactory(application);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the target is the root, the Application is read from the root scope, and the
    // instance outlives any activity scope that asked for it.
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
