/*
 * Gives Toothpick the way to create SCShouldShowDefaultList: a plain no-argument construction,
 * needing no bindings from any scope.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCShouldShowDefaultList.
 */
@SuppressWarnings("all")
public final class SCShouldShowDefaultList__Factory implements Factory<SCShouldShowDefaultList> {

  @Override
  public SCShouldShowDefaultList createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCShouldShowDefaultList target = new SCShouldShowDefaultList();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is kept. Combined with all flags below being false, each request builds
    // its own SCShouldShowDefaultList instance.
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
