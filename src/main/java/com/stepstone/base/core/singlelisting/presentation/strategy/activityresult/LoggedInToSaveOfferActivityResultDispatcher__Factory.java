/*
 * Creates LoggedInToSaveOfferActivityResultDispatcher for Toothpick with its no-argument
 * constructor and makes no lookups in the scope. Every annotation query answers false and
 * getTargetScope passes the caller's scope through, so the injector builds a separate dispatcher
 * on each request instead of caching one.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

public final class LoggedInToSaveOfferActivityResultDispatcher__Factory implements Factory<LoggedInToSaveOfferActivityResultDispatcher> {
  @Override
  public LoggedInToSaveOfferActivityResultDispatcher createInstance(Scope scope) {
    LoggedInToSaveOfferActivityResultDispatcher injectee = new LoggedInToSaveOfferActivityResultDispatcher();
    return injectee;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
