/*
 * Toothpick factory for LoggedInBeforeApplyActivityResultDispatcher, a class built without
 * constructor arguments, so the scope provides no dependencies.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInBeforeApplyActivityResultDispatcher.
 */
@SuppressWarnings("all")
public final class LoggedInBeforeApplyActivityResultDispatcher__Factory implements Factory<LoggedInBeforeApplyActivityResultDispatcher> {

  @Override
  public LoggedInBeforeApplyActivityResultDispatcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call returns a fresh dispatcher, and no earlier instance is reused.
    LoggedInBeforeApplyActivityResultDispatcher target = new LoggedInBeforeApplyActivityResultDispatcher();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same scope comes back, because the class declares no scope of its own.
    return scope;
  }

  /**
   * All flags are false, so there is no root binding and no singleton; every injection point holds
   * a separate dispatcher.
   */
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
