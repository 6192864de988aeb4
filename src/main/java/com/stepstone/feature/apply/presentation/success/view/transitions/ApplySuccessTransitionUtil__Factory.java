/*
 * Supplies ApplySuccessTransitionUtil to Toothpick as a singleton bound to the ApplySuccessScope
 * ancestor of the requesting scope. Code that asks for it from any scope below that ancestor gets
 * the instance held there.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import toothpick.Factory;
import toothpick.Scope;

import applyscope.ApplySuccessScope;

public final class ApplySuccessTransitionUtil__Factory implements Factory<ApplySuccessTransitionUtil> {
  @Override
  public ApplySuccessTransitionUtil createInstance(Scope scope) {
    return new ApplySuccessTransitionUtil();
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // The factory resolves to the nearest parent scope marked ApplySuccessScope instead of the
    // caller's scope. This ties the instance's lifetime to that scope.
    return scope.getParentScope(ApplySuccessScope.class);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  /**
   * Together with hasSingletonAnnotation returning true, this marks the type as scoped and single
   * per target scope, unlike the other factories here.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
