/*
 * Builds AdobeAppIdProviderImpl for Toothpick from the Application and marks it as a root-scope
 * singleton. The first request creates it, and later requests from anywhere in the scope tree get
 * that same object.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.AdobeAppIdProviderImpl.
 */
@SuppressWarnings("all")
public final class AdobeAppIdProviderImpl__Factory implements Factory<AdobeAppIdProviderImpl> {

  @Override
  public AdobeAppIdProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is resolved from the root scope returned above, not from the scope that asked, so
    // Application must be bound at the root.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    AdobeAppIdProviderImpl target = new AdobeAppIdProviderImpl(param1);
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
