/*
 * Toothpick factory for the parameterless SCJobApplicationSuccessResponseMapper. It is declared
 * scoped and singleton, so one mapper lives in the root scope and is shared by every injection.
 */
package com.stepstone.feature.apply.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationSuccessResponseMapper__Factory implements Factory<SCJobApplicationSuccessResponseMapper> {
  @Override
  public SCJobApplicationSuccessResponseMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCJobApplicationSuccessResponseMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Pointing at the root scope makes the single instance outlive any child scope that asked for
    // it.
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
