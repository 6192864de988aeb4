/*
 * Toothpick factory for ApplyWebAppInterface, which has no dependencies, so each createInstance
 * returns a new bridge with nothing registered. Every flag is false, so two injections give two
 * separate bridges, and a screen must register with the same instance it adds to its web view.
 */
package com.stepstone.feature.apply.presentation.webview;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyWebAppInterface__Factory implements Factory<ApplyWebAppInterface> {
  @Override
  public ApplyWebAppInterface createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ApplyWebAppInterface();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged because the bridge needs nothing resolved.
    return scope;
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
