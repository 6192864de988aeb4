/*
 * Toothpick factory that builds a new SCCriteriaDialogFragmentFactory, which needs no
 * dependencies, each time one is requested.
 */
package com.stepstone.base.screen.search.component.criteria.fragment.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory.
 */
@SuppressWarnings("all")
public final class SCCriteriaDialogFragmentFactory__Factory implements Factory<SCCriteriaDialogFragmentFactory> {

  @Override
  public SCCriteriaDialogFragmentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCCriteriaDialogFragmentFactory target = new SCCriteriaDialogFragmentFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Not moved to the root scope, and every flag below is false, so no instance is cached and
    // each injection point gets its own factory.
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
