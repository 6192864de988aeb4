/*
 * Builds the token refresh handler from the executor provider, the refresh-token executor and the
 * notification repository. They are resolved from the asking scope and passed in constructor
 * order. It is unscoped, so every lookup creates a separate handler object.
 */
package com.stepstone.base.network.manager.oauth;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.oauth.SCRefreshOAuthTokensHandler.
 */
@SuppressWarnings("all")
public final class SCRefreshOAuthTokensHandler__Factory implements Factory<SCRefreshOAuthTokensHandler> {

  @Override
  public SCRefreshOAuthTokensHandler createInstance(Scope scope) {
    // SCNetworkRequestManager resolves the handler once when it is built as a root-scope
    // singleton, so all of the manager's calls share the handler created at that moment.
    Scope targetScope = getTargetScope(scope);
    // Each handler gets its own executor provider, because that provider's factory is unscoped as
    // well.
    com.stepstone.base.network.manager.SCRequestExecutorProvider param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutorProvider.class);
    com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor param2 = targetScope.getInstance(com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor.class);
    auth.NotificationRepository param3 = targetScope.getInstance(auth.NotificationRepository.class);
    SCRefreshOAuthTokensHandler target = new SCRefreshOAuthTokensHandler(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
