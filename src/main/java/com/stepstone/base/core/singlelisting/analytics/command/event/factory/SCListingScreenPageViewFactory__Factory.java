/*
 * Toothpick factory that builds SCListingScreenPageViewFactory from the Application and ties it to
 * the root scope.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory.
 */
@SuppressWarnings("all")
public final class SCListingScreenPageViewFactory__Factory implements Factory<SCListingScreenPageViewFactory> {

  @Override
  public SCListingScreenPageViewFactory createInstance(Scope scope) {
    // The target is the root scope, so the Application is looked up there and not in the asking
    // scope.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCListingScreenPageViewFactory target = new SCListingScreenPageViewFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope makes the instance outlive the screen scopes that inject it.
    return scope.getRootScope();
  }

  /**
   * Both the scope annotation and the singleton flag are true, so Toothpick keeps one instance in
   * the root scope and hands it to every injection.
   */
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
