/*
 * Builds the SCTapTargetViewApiWrapper, which has no dependencies, and marks it a scoped
 * singleton. The root scope keeps one wrapper and hands that same one to every caller.
 */
package com.stepstone.base.util.hints.wrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTapTargetViewApiWrapper__Factory implements Factory<SCTapTargetViewApiWrapper> {
  @Override
  public SCTapTargetViewApiWrapper createInstance(Scope scope) {
    return new SCTapTargetViewApiWrapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moves to the root scope, so the single instance is cached there and not in a screen's scope.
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
