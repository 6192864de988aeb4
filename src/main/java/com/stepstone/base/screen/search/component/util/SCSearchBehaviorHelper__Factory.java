/*
 * Builds SCSearchBehaviorHelper for Toothpick: createInstance resolves AutoCompleteIntents from
 * the scope it is asked in and passes it to the constructor. Every annotation query answers false,
 * so each request gets a new instance that is not tied to a scope.
 */
package com.stepstone.base.screen.search.component.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper.
 */
@SuppressWarnings("all")
public final class SCSearchBehaviorHelper__Factory implements Factory<SCSearchBehaviorHelper> {

  @Override
  public SCSearchBehaviorHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the requesting scope itself, because getTargetScope returns that scope
    // unchanged.
    app.navigation.AutoCompleteIntents param1 = targetScope.getInstance(app.navigation.AutoCompleteIntents.class);
    SCSearchBehaviorHelper target = new SCSearchBehaviorHelper(param1);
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
    return false;
  }
}
