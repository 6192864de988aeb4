/*
 * Builds SCUpdateRecentSearchAppShortcut for Toothpick from one MessageContract, resolved in the
 * caller's scope. Each call constructs a new object. All annotation flags are false, so Toothpick
 * has no marker for keeping it.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCUpdateRecentSearchAppShortcut.
 */
@SuppressWarnings("all")
public final class SCUpdateRecentSearchAppShortcut__Factory implements Factory<SCUpdateRecentSearchAppShortcut> {

  @Override
  public SCUpdateRecentSearchAppShortcut createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so the single lookup runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    app.search.input.MessageContract param1 = targetScope.getInstance(app.search.input.MessageContract.class);
    // No threading helpers are resolved here; the constructor takes only the MessageContract.
    SCUpdateRecentSearchAppShortcut target = new SCUpdateRecentSearchAppShortcut(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
    // False here and above: no scope, singleton or releasable annotation is reported.
    return false;
  }
}
