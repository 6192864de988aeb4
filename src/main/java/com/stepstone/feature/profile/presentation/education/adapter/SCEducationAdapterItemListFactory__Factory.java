/*
 * Builds the education adapter item list factory with no dependencies. Because it has scope and
 * singleton flags and targets the ActivityScope-bound scope, Toothpick keeps one instance per
 * activity scope.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationAdapterItemListFactory__Factory implements Factory<SCEducationAdapterItemListFactory> {
  @Override
  public SCEducationAdapterItemListFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SCEducationAdapterItemListFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The request must come from within a scope tree that has an ActivityScope-bound scope; that
    // scope then holds the single instance.
    return scope.getParentScope(di.ActivityScope.class);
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
