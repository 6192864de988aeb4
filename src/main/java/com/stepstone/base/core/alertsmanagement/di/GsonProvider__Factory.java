package com.stepstone.base.core.alertsmanagement.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for GsonProvider, built with no dependencies.
 */
public final class GsonProvider__Factory implements Factory<GsonProvider> {
  @Override public GsonProvider createInstance(Scope scope) {
    return new GsonProvider();
  }

  /**
   * Targeting the root scope together with the singleton and scope flags below ties the instance
   * to the root scope instead of whichever child scope asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
