/*
 * Gives Toothpick the single SCListingRemoteRepositoryImpl of the root scope. It is wired from the
 * network request manager, the request factory, the connection checker and the search response
 * mapper. createInstance first moves to the root scope through getTargetScope. It then fetches the
 * four collaborators there and passes them to the constructor in its parameter order.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCListingRemoteRepositoryImpl__Factory implements Factory<SCListingRemoteRepositoryImpl> {

  @Override
  public SCListingRemoteRepositoryImpl createInstance(Scope scope) {
    // Every lookup below goes to the root scope, so each dependency must be reachable from it. A
    // failing lookup makes the whole creation fail and no repository is returned.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.core.common.os.SCConnectionChecker param3 = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    com.stepstone.base.data.mapper.SCSearchResponseDataMapper param4 = targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchResponseDataMapper.class);
    SCListingRemoteRepositoryImpl target = new SCListingRemoteRepositoryImpl(param1, param2, param3, param4);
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
