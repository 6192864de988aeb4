/*
 * Builds a new SearchRequestIssuer per request from the network request manager, request factory
 * and connection checker visible from the requesting scope.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.data.SearchRequestIssuer.
 */
@SuppressWarnings("all")
public final class SearchRequestIssuer__Factory implements Factory<SearchRequestIssuer> {

  @Override
  public SearchRequestIssuer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in constructor order, and a missing binding for any of them aborts
    // creation before the constructor runs.
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.core.common.os.SCConnectionChecker connectionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    return new SearchRequestIssuer(requestManager, requestFactory, connectionChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped, so when the network repository's factory resolves SearchRequestIssuer through this
    // factory, it gets a freshly built issuer each time.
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
