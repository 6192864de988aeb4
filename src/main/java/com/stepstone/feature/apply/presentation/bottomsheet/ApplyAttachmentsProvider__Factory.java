/*
 * Provides ApplyAttachmentsProvider, built with no arguments, as a singleton held by the root
 * scope. Every scope that injects it therefore receives the same object.
 */
package com.stepstone.feature.apply.presentation.bottomsheet;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyAttachmentsProvider__Factory implements Factory<ApplyAttachmentsProvider> {
  @Override
  public ApplyAttachmentsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ApplyAttachmentsProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Using the root scope as target keeps that single instance alive for the whole scope tree
    // rather than for one child scope.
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
