/*
 * Builds a new ChipModelFactory per request, handing it the SCIdGenerator bound in or above the
 * requesting scope.
 */
package com.stepstone.feature.profile.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class ChipModelFactory__Factory implements Factory<ChipModelFactory> {
  @Override
  public ChipModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether several ChipModelFactory instances share one generator depends on SCIdGenerator's
    // own binding, not on this factory.
    com.stepstone.base.core.common.SCIdGenerator idGenerator = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    return new ChipModelFactory(idGenerator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped, so a fresh ChipModelFactory is created for each injection.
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
