/*
 * Toothpick factory for the sorting options provider, which takes no constructor arguments; it
 * lives in the root scope and is flagged as a singleton, so every scope below shares one instance.
 */
package com.stepstone.base.common.sorting;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSortingOptionsProviderImpl__Factory implements Factory<SCSortingOptionsProviderImpl> {
  @Override
  public SCSortingOptionsProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCSortingOptionsProviderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope holds the single instance, whatever scope asked for it.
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
