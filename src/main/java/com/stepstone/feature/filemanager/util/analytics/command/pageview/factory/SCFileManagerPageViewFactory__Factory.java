/*
 * Builds SCFileManagerPageViewFactory for Toothpick from the Application in the root scope. The
 * scope and singleton flags keep one instance there, so the same factory is returned to every
 * scope that asks.
 */
package com.stepstone.feature.filemanager.util.analytics.command.pageview.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerPageViewFactory__Factory implements Factory<SCFileManagerPageViewFactory> {
  @Override
  public SCFileManagerPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCFileManagerPageViewFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used regardless of the requesting scope, so narrower bindings never apply.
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
