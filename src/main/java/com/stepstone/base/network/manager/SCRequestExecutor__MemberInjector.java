/*
 * Sets the executor's six dependencies by direct field assignment from the given scope, which its
 * factory passes as the root scope.
 */
package com.stepstone.base.network.manager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the injected fields of SCRequestExecutor.
 */
@SuppressWarnings("all")
public final class SCRequestExecutor__MemberInjector implements MemberInjector<SCRequestExecutor> {
  @Override
  public void inject(SCRequestExecutor target, Scope scope) {
    // Direct assignment requires every one of these fields to be visible to this package, so none
    // of them can be made private.
    target.retryPolicyFactory = scope.getInstance(com.stepstone.base.util.factory.SCRetryPolicyFactory.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    target.authHeaderProvider = scope.getInstance(com.stepstone.base.util.AuthHeaderProvider.class);
    target.basicOAuthMigrationHandler = scope.getInstance(com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler.class);
    target.volleyUtil = scope.getInstance(com.stepstone.base.util.volley.SCVolleyUtil.class);
    target.configRepository = scope.getInstance(app.api.RemoteConfigStore.class);
  }
}
