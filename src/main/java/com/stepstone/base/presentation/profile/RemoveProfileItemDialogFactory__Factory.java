/*
 * Toothpick factory for RemoveProfileItemDialogFactory, which takes no dependencies. Unlike the
 * factories that stay in the requesting scope, it targets the root scope and reports scope and
 * singleton annotations, so Toothpick keeps one shared instance there.
 */
package com.stepstone.base.presentation.profile;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.profile.RemoveProfileItemDialogFactory.
 */
@SuppressWarnings("all")
public final class RemoveProfileItemDialogFactory__Factory implements Factory<RemoveProfileItemDialogFactory> {

  @Override
  public RemoveProfileItemDialogFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RemoveProfileItemDialogFactory target = new RemoveProfileItemDialogFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving to the root scope makes every requesting scope share the same instance.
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
