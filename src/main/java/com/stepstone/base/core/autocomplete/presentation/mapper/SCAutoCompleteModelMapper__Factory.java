/*
 * Supplies the autocomplete model mapper, which takes no dependencies. It is reported as a scoped
 * singleton created in the root scope, so Toothpick builds it once and every scope gets that same
 * mapper.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteModelMapper__Factory implements Factory<SCAutoCompleteModelMapper> {
  @Override
  public SCAutoCompleteModelMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SCAutoCompleteModelMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
