/*
 * Builds the refresh-token executor from the session utility, request factory, URL builder, plain
 * request executor and Rx factory. These are resolved from the asking scope and passed in
 * constructor order. No scope flag is set, so each lookup creates a new instance.
 */
package com.stepstone.base.network.manager.oauth;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor.
 */
@SuppressWarnings("all")
public final class SCRefreshTokenExecutor__Factory implements Factory<SCRefreshTokenExecutor> {

  @Override
  public SCRefreshTokenExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The five lookups run in statement order, and if any of them fails, the failure happens
    // before the constructor is reached.
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.network.factory.SCRequestFactory param2 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.util.SCUrlBuilder param3 = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    // SCRequestExecutor is a root-scope singleton, so the refresh call goes through the same
    // executor instance as ordinary requests.
    com.stepstone.base.network.manager.SCRequestExecutor param4 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    com.stepstone.base.util.rx.SCRxFactory param5 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCRefreshTokenExecutor target = new SCRefreshTokenExecutor(param1, param2, param3, param4, param5);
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
