/*
 * Toothpick factory for SuggestedLoginEntryPointFactory, which has no dependencies and is built
 * with its no-argument constructor. All annotation flags are false, so each injection gets a fresh
 * instance.
 */
package com.stepstone.feature.discover.presentation.view.loginwall;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.discover.presentation.view.loginwall.SuggestedLoginEntryPointFactory.
 */
@SuppressWarnings("all")
public final class SuggestedLoginEntryPointFactory__Factory implements Factory<SuggestedLoginEntryPointFactory> {

  @Override
  public SuggestedLoginEntryPointFactory createInstance(Scope scope) {
    // The scope is resolved even though the constructor needs nothing from it.
    Scope targetScope = getTargetScope(scope);

    return new SuggestedLoginEntryPointFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The class is bound to no scope, so the caller's scope is returned as is.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means Toothpick keeps no shared copy.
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
