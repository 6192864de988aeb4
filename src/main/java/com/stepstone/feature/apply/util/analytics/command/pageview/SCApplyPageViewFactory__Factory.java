/*
 * Toothpick factory for SCApplyPageViewFactory, whose only dependency is the Application taken
 * from the scope it is given. Every annotation flag is false and the target scope is the caller's
 * own, so each request builds a new page view factory.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview;

import android.app.Application;
import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyPageViewFactory__Factory implements Factory<SCApplyPageViewFactory> {
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public SCApplyPageViewFactory createInstance(Scope scope) {
    // No scope is climbed, so Application is resolved from the caller's scope or its parents.
    scope = getTargetScope(scope);
    Application application = scope.getInstance(Application.class);
    return new SCApplyPageViewFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
