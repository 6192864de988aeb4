/*
 * Toothpick builds SCRecentSearchNotificationHandler through createInstance. It fetches
 * SCRecentSearchNotificationTaskScheduler from the root scope and hands it to the constructor. The
 * flags mark the handler as a root-scope singleton that is never released.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler.
 */
@SuppressWarnings("all")
public final class SCRecentSearchNotificationHandler__Factory implements Factory<SCRecentSearchNotificationHandler> {

  @Override
  public SCRecentSearchNotificationHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler must be obtained before the handler can be built. It is always taken from the
    // root scope, because getTargetScope ignores the scope Toothpick passes in.
    com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler param1 = targetScope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler.class);
    SCRecentSearchNotificationHandler target = new SCRecentSearchNotificationHandler(param1);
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
