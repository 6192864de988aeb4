/*
 * Builds the one UserLanguagesRepositoryImpl of the root scope for Toothpick. It uses the same
 * three collaborators as the education and work-experience repositories: the network request
 * manager, the request factory and the user mapper.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.UserLanguagesRepositoryImpl.
 */
@SuppressWarnings("all")
public final class UserLanguagesRepositoryImpl__Factory implements Factory<UserLanguagesRepositoryImpl> {

  @Override
  public UserLanguagesRepositoryImpl createInstance(Scope scope) {
    // getTargetScope is called first so that all three lookups, and the cached instance, belong to
    // the root scope even when the request comes from a child scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.SCUserMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class);
    UserLanguagesRepositoryImpl target = new UserLanguagesRepositoryImpl(param1, param2, param3);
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
    // This is false because the instance comes from this constructor call, not from a provider
    // class.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
