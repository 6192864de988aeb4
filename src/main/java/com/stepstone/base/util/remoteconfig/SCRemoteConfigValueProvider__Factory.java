/*
 * Lets Toothpick build SCRemoteConfigValueProvider as a root-scope singleton. createInstance first
 * moves to the root scope, then resolves the remote-config wrapper and SCResourcesRepository there
 * and passes them to the constructor in that order.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider.
 */
@SuppressWarnings("all")
public final class SCRemoteConfigValueProvider__Factory implements Factory<com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider> {

  @Override
  public com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider createInstance(Scope scope) {
    // Every dependency is looked up in the root scope, so both must be bound there, and a binding
    // that exists only in a child scope is not seen.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper param1 = targetScope.getInstance(com.stepstone.base.util.remoteconfig.SCRemoteConfigPropertyWrapper.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // param1 and param2 follow the constructor's parameter order, so reordering the constructor
    // means changing them here.
    com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider target = new com.stepstone.base.util.remoteconfig.SCRemoteConfigValueProvider(param1, param2);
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
