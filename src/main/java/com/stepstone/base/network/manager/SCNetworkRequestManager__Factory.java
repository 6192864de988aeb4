/*
 * Toothpick builds the request manager here. The URL builder, request factory, executor provider
 * and token refresh handler are resolved from the root scope and passed in constructor order. The
 * flags mark the manager as a root-scope singleton, matching @Singleton on the class, so the app
 * shares one manager and the single refresh handler it holds.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.SCNetworkRequestManager.
 */
@SuppressWarnings("all")
public final class SCNetworkRequestManager__Factory implements Factory<SCNetworkRequestManager> {

  @Override
  public SCNetworkRequestManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCUrlBuilder param1 = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCRequestExecutorProvider param3 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutorProvider.class);
    // The handler is looked up by its raw class, so one binding serves the star-projected
    // constructor parameter whatever its type arguments.
    com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler param4 = targetScope.getInstance(com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler.class);
    SCNetworkRequestManager target = new SCNetworkRequestManager(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is returned instead of the asking scope, so all four dependencies must be
    // available there.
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
