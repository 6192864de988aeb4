/*
 * Toothpick builds SCActivityLifecycleExecutionDelay through createInstance. It resolves the
 * Application and SCAndroidObjectsFactory and passes them to the constructor in that order. The
 * flags mark the class as a root-scope singleton that is not releasable.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay.
 */
@SuppressWarnings("all")
public final class SCActivityLifecycleExecutionDelay__Factory implements Factory<SCActivityLifecycleExecutionDelay> {

  @Override
  public SCActivityLifecycleExecutionDelay createInstance(Scope scope) {
    // Dependencies are taken from the root scope, whatever scope the caller passes, so this
    // singleton never holds objects of a shorter-lived child scope.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCActivityLifecycleExecutionDelay target = new SCActivityLifecycleExecutionDelay(param1, param2);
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
