/*
 * Lets Toothpick build SCRemoteConfigFactory through its no-argument constructor. getTargetScope
 * sends every request to the root scope, and the flags report a scoped singleton, so one instance
 * lives in the root scope and is returned for later requests from any scope.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory.
 */
@SuppressWarnings("all")
public final class SCRemoteConfigFactory__Factory implements Factory<com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory> {

  @Override
  public com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory createInstance(Scope scope) {
    com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory target = new com.stepstone.base.util.remoteconfig.SCRemoteConfigFactory();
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
