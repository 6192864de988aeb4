/*
 * Lets Toothpick build SCRemoteConfigPropertyWrapper with its no-argument constructor. The
 * instance is bound to the root scope as a singleton, so SCRemoteConfigValueProvider__Factory,
 * which asks the root scope for it, gets this one shared wrapper.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper.
 */
@SuppressWarnings("all")
public final class SCRemoteConfigPropertyWrapper__Factory implements Factory<com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper> {

  @Override
  public com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper createInstance(Scope scope) {
    com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper target = new com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Returning the root scope places the single instance there, rather than in the scope that
    // asked for it.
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
