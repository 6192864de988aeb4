/*
 * Describes to Toothpick how to make an SCEmptySearchResultStrategyFactory: the no-argument
 * constructor is called and nothing is read from the scope.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCEmptySearchResultStrategyFactory.
 */
@SuppressWarnings("all")
public final class SCEmptySearchResultStrategyFactory__Factory implements Factory<SCEmptySearchResultStrategyFactory> {

  @Override
  public SCEmptySearchResultStrategyFactory createInstance(Scope scope) {
    // The target scope is the one that asked, as getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    SCEmptySearchResultStrategyFactory target = new SCEmptySearchResultStrategyFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope or singleton markers reported, every injection gets a fresh strategy factory
    // rather than a shared one.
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
