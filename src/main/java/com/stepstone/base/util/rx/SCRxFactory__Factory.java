/*
 * Lets Toothpick build SCRxFactory with its no-argument constructor. Requests from any scope are
 * sent to the root scope, and the scope and singleton flags keep one instance there that later
 * requests reuse.
 */
package com.stepstone.base.util.rx;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.rx.SCRxFactory.
 */
@SuppressWarnings("all")
public final class SCRxFactory__Factory implements Factory<com.stepstone.base.util.rx.SCRxFactory> {

  @Override
  public com.stepstone.base.util.rx.SCRxFactory createInstance(Scope scope) {
    com.stepstone.base.util.rx.SCRxFactory target = new com.stepstone.base.util.rx.SCRxFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    // Because it is not marked releasable, the instance stays in the root scope instead of being
    // released under memory pressure.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
