/*
 * Creates a new SensorManagerHelper through its no-argument constructor on every request, since no
 * scope or singleton flag is set.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SensorManagerHelper__Factory implements Factory<SensorManagerHelper> {
  @Override
  public SensorManagerHelper createInstance(Scope scope) {
    // The scope argument is ignored because the helper needs no injected collaborators.
    return new SensorManagerHelper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
