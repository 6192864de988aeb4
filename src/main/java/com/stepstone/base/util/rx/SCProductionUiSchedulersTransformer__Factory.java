/*
 * Lets Toothpick build SCProductionUiSchedulersTransformer with its no-argument constructor. The
 * root target scope and the scope and singleton flags make it one shared instance in the root
 * scope, so every Rx chain that asks for it gets the same io-to-main transformer.
 */
package com.stepstone.base.util.rx;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer.
 */
@SuppressWarnings("all")
public final class SCProductionUiSchedulersTransformer__Factory implements Factory<com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer> {

  @Override
  public com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer createInstance(Scope scope) {
    com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer target = new com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Requests from child scopes are redirected here, to the root scope.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
