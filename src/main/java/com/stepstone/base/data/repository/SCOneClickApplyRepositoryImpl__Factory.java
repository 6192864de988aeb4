/*
 * Gives Toothpick the single root-scope SCOneClickApplyRepositoryImpl, which takes no
 * dependencies. The constructor is called with no arguments, and Toothpick keeps the result.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyRepositoryImpl__Factory implements Factory<SCOneClickApplyRepositoryImpl> {
  @Override
  public SCOneClickApplyRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call creates a fresh object. Reuse of one instance comes only from Toothpick caching it
    // under the singleton flag below.
    return new SCOneClickApplyRepositoryImpl();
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
