/*
 * Lets Toothpick build SCAutoCompleteFragmentFactoryImpl through its no-argument constructor, with
 * nothing resolved from the scope.
 */
package com.stepstone.base.core.autocomplete.presentation.view.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl.
 */
@SuppressWarnings("all")
public final class SCAutoCompleteFragmentFactoryImpl__Factory implements Factory<SCAutoCompleteFragmentFactoryImpl> {

  @Override
  public SCAutoCompleteFragmentFactoryImpl createInstance(Scope scope) {
    return new SCAutoCompleteFragmentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The object stays in the requesting scope, and every annotation flag below is false.
    // Toothpick therefore treats the class as unscoped and calls createInstance for each request.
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
