/*
 * Toothpick factory that builds ListingFragmentInstanceFactoryImpl around the
 * SCActivityScopedFragmentUtil found through the injecting scope.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.presentation.view.factory.ListingFragmentInstanceFactoryImpl.
 */
@SuppressWarnings("all")
public final class ListingFragmentInstanceFactoryImpl__Factory implements Factory<ListingFragmentInstanceFactoryImpl> {

  @Override
  public ListingFragmentInstanceFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment utility is resolved from the asking scope, and its own scoping decides whether
    // several factories share one utility.
    com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil param1 = targetScope.getInstance(com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil.class);
    ListingFragmentInstanceFactoryImpl target = new ListingFragmentInstanceFactoryImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged because the class declares no scope.
    return scope;
  }

  /**
   * All flags are false, so each injection builds a new instance factory and nothing is cached.
   */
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
