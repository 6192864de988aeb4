/*
 * Supplies FlipperConfigurationImpl to Toothpick through its no-argument constructor, so nothing
 * is read from the scope. Every flag returns false, so each request creates a fresh, uncached
 * instance in whichever scope asked, and the scope argument goes unused.
 */
package com.stepstone.base.util.inspector;

import toothpick.Factory;
import toothpick.Scope;

public final class FlipperConfigurationImpl__Factory implements Factory<FlipperConfigurationImpl> {
  @Override
  public FlipperConfigurationImpl createInstance(Scope scope) {
    return new FlipperConfigurationImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
