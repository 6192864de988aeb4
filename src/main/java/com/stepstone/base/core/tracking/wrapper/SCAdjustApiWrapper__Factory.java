/*
 * Lets Toothpick build the SCAdjustApiWrapper once and keep it in the root scope, since the target
 * is the root scope and the scope and singleton flags are both true. The releasable flag is false,
 * so releasing a scope does not drop it.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.wrapper.SCAdjustApiWrapper.
 */
@SuppressWarnings("all")
public final class SCAdjustApiWrapper__Factory implements Factory<SCAdjustApiWrapper> {

  @Override
  public SCAdjustApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // Both arguments come from the root scope, in constructor order: the Application first, then
    // the CurrencyProvider.
    com.stepstone.base.core.common.os.CurrencyProvider param2 = targetScope.getInstance(com.stepstone.base.core.common.os.CurrencyProvider.class);
    SCAdjustApiWrapper target = new SCAdjustApiWrapper(param1, param2);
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
