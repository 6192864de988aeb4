/*
 * Toothpick calls createInstance whenever an SCGraphQlRequestExecutor is needed. The method
 * resolves the plain request executor and the GraphQL response interceptor from the asking scope
 * and passes them to the constructor in that order. Every flag is false, so the executor is not
 * tied to a scope, and each call builds a new one.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.SCGraphQlRequestExecutor.
 */
@SuppressWarnings("all")
public final class SCGraphQlRequestExecutor__Factory implements Factory<SCGraphQlRequestExecutor> {

  @Override
  public SCGraphQlRequestExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCRequestExecutor's own factory binds it as a root-scope singleton, so every GraphQL
    // executor wraps that same instance.
    com.stepstone.base.network.manager.SCRequestExecutor param1 = targetScope.getInstance(com.stepstone.base.network.manager.SCRequestExecutor.class);
    com.stepstone.base.network.manager.SCGraphQlResponseInterceptor param2 = targetScope.getInstance(com.stepstone.base.network.manager.SCGraphQlResponseInterceptor.class);
    SCGraphQlRequestExecutor target = new SCGraphQlRequestExecutor(param1, param2);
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
