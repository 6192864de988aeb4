/*
 * Toothpick factory that creates the browser link opener from the Application found in the scope.
 * Unlike the tracking repository factories, it keeps the scope passed in as the target and every
 * flag is false. No scoping or singleton caching applies, so each request builds a new opener in
 * whatever scope asks for one.
 */
package com.stepstone.feature.settings.presentation.options.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl.
 */
@SuppressWarnings("all")
public final class SCWebLinksAndroidXBrowserDelegateImpl__Factory implements Factory<com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl> {

  @Override
  public com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl createInstance(Scope scope) {
    // Identity step here; the Application must be reachable from the requesting scope or one of
    // its parents.
    scope = getTargetScope(scope);
    android.app.Application param1 = scope.getInstance(android.app.Application.class);
    com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl target = new com.stepstone.feature.settings.presentation.options.presenter.SCWebLinksAndroidXBrowserDelegateImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
  public boolean hasSingletonAnnotation() {
    return false;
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
