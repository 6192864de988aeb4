/*
 * Lets Toothpick build the SCTaskExecutor. The target is the root scope and the scope and
 * singleton flags are true, so one executor, and with it one thread pool, is shared across all
 * scopes. It is not releasable, so releasing a scope does not drop it.
 */
package com.stepstone.base.data.executor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.executor.SCTaskExecutor.
 */
@SuppressWarnings("all")
public final class SCTaskExecutor__Factory implements Factory<SCTaskExecutor> {

  @Override
  public SCTaskExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCTaskExecutor target = new SCTaskExecutor();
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
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
