/*
 * Builds the GraphQL response interceptor with its no-argument constructor. It has no dependencies
 * to resolve, and because no scope flag is set, every call creates a fresh interceptor.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.SCGraphQlResponseInterceptor.
 */
@SuppressWarnings("all")
public final class SCGraphQlResponseInterceptor__Factory implements Factory<SCGraphQlResponseInterceptor> {

  @Override
  public SCGraphQlResponseInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because this factory is unscoped, each SCGraphQlRequestExecutor built by its own factory
    // receives a separate interceptor object.
    SCGraphQlResponseInterceptor target = new SCGraphQlResponseInterceptor();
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
