/*
 * Supplies Toothpick with a new SCProfilePageViewFactory built from the Application instance
 * resolved in the given scope. All annotation flags are false, so no instance is cached or scoped.
 */
package com.stepstone.feature.profile.utils.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfilePageViewFactory__Factory implements Factory<SCProfilePageViewFactory> {
  @Override
  public SCProfilePageViewFactory createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The Application binding must be reachable from this scope or its parents for construction to
    // succeed.
    Application application = parentScope.getInstance(Application.class);
    return new SCProfilePageViewFactory(application);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
