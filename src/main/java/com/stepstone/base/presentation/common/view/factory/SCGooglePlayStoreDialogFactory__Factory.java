/*
 * Toothpick factory for the dialog factory: it builds it with the SCIntentUtil from the requesting
 * scope. Its flags mark no scope, singleton or releasable binding, so each request gets a new
 * instance.
 */
package com.stepstone.base.presentation.common.view.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlayStoreDialogFactory__Factory implements Factory<SCGooglePlayStoreDialogFactory> {
  @Override
  public SCGooglePlayStoreDialogFactory createInstance(Scope scope) {
    // Resolves from the scope passed in, which equals the target scope here.
    return new SCGooglePlayStoreDialogFactory(scope.getInstance(com.stepstone.base.util.SCIntentUtil.class));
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
