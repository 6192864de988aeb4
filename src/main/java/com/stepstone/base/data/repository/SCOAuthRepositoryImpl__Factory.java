/*
 * Makes the single root-scope SCOAuthRepositoryImpl for Toothpick. getTargetScope moves the lookup
 * to the root scope. There the network request manager, the request factory and the OAuth mapper
 * are fetched and passed to the constructor in that order.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCOAuthRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCOAuthRepositoryImpl__Factory implements Factory<SCOAuthRepositoryImpl> {

  @Override
  public SCOAuthRepositoryImpl createInstance(Scope scope) {
    // Any caller scope, however deep, resolves to the same root scope. Every injection site
    // therefore gets the same instance, built from the same three collaborators.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.SCOAuthMapper param3 = targetScope.getInstance(com.stepstone.base.data.mapper.SCOAuthMapper.class);
    SCOAuthRepositoryImpl target = new SCOAuthRepositoryImpl(param1, param2, param3);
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

  /**
   * This is false because the factory builds the class directly, not through a provider class.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
