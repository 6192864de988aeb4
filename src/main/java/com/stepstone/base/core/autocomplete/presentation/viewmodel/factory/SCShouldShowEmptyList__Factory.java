/*
 * Supplies Toothpick with SCShouldShowEmptyList, built through its no-argument constructor, with
 * no dependencies looked up.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.autocomplete.presentation.viewmodel.factory.SCShouldShowEmptyList.
 */
@SuppressWarnings("all")
public final class SCShouldShowEmptyList__Factory implements Factory<SCShouldShowEmptyList> {

  @Override
  public SCShouldShowEmptyList createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCShouldShowEmptyList target = new SCShouldShowEmptyList();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same scope comes back, and no annotation flag is set, so Toothpick keeps no instance and
    // constructs anew every time.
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
