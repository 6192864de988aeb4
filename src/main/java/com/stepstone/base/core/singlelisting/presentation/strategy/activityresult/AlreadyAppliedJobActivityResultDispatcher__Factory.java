/*
 * Toothpick factory for AlreadyAppliedJobActivityResultDispatcher. The class takes no constructor
 * arguments, so nothing is resolved from the scope.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.AlreadyAppliedJobActivityResultDispatcher.
 */
@SuppressWarnings("all")
public final class AlreadyAppliedJobActivityResultDispatcher__Factory implements Factory<AlreadyAppliedJobActivityResultDispatcher> {

  @Override
  public AlreadyAppliedJobActivityResultDispatcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new dispatcher is built on each call, with nothing handed to it from the scope.
    AlreadyAppliedJobActivityResultDispatcher target = new AlreadyAppliedJobActivityResultDispatcher();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged, as no scope annotation is present.
    return scope;
  }

  /**
   * Every flag is false, so Toothpick neither caches nor releases the dispatcher, and each
   * injection point gets its own.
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
