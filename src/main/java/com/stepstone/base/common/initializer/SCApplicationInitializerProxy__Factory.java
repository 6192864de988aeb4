/*
 * Builds SCApplicationInitializerProxy by asking the scope for an SCApplicationInitializerExecutor
 * and passing it to the proxy's constructor. Neither type is bound as a singleton, so each new
 * proxy receives its own new executor.
 */
package com.stepstone.base.common.initializer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.common.initializer.SCApplicationInitializerProxy.
 */
@SuppressWarnings("all")
public final class SCApplicationInitializerProxy__Factory implements Factory<SCApplicationInitializerProxy> {

  @Override
  public SCApplicationInitializerProxy createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from targetScope, which getTargetScope makes the very scope passed in, so the
    // executor's factory is asked in that same scope.
    com.stepstone.base.common.initializer.SCApplicationInitializerExecutor param1 = targetScope.getInstance(com.stepstone.base.common.initializer.SCApplicationInitializerExecutor.class);
    SCApplicationInitializerProxy target = new SCApplicationInitializerProxy(param1);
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
