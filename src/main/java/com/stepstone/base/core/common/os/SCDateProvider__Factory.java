/*
 * Lets Toothpick build SCDateProvider with its no-argument constructor. getTargetScope returns the
 * root scope and the scope and singleton flags are true, so a single provider is cached for the
 * whole app. It is never released.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.SCDateProvider.
 */
@SuppressWarnings("all")
public final class SCDateProvider__Factory implements Factory<SCDateProvider> {

  @Override
  public SCDateProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCDateProvider target = new SCDateProvider();
    return target;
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
