/*
 * Toothpick factory for SCDiscoverPageViewFactory. It resolves the Application from the scope the
 * request came from and constructs the page-view factory with it. Because every annotation flag is
 * false, each injection receives a newly built instance.
 */
package com.stepstone.feature.discover.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory.
 */
@SuppressWarnings("all")
public final class SCDiscoverPageViewFactory__Factory implements Factory<SCDiscoverPageViewFactory> {

  @Override
  public SCDiscoverPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only dependency, and it is looked up by its platform class.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCDiscoverPageViewFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is returned unchanged because the class carries no scope annotation.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means no instance is cached.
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
