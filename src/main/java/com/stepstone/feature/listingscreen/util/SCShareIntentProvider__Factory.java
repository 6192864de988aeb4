/*
 * Toothpick factory for SCShareIntentProvider. It switches to the root scope, resolves the
 * Application and the Android objects factory there, and constructs the provider. The scope and
 * singleton flags make the root scope hold that one provider for every share navigator, and only
 * bindings visible from the root scope can be supplied to it.
 */
package com.stepstone.feature.listingscreen.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.listingscreen.util.SCShareIntentProvider.
 */
@SuppressWarnings("all")
public final class SCShareIntentProvider__Factory implements Factory<SCShareIntentProvider> {

  @Override
  public SCShareIntentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    return new SCShareIntentProvider(application, androidObjectsFactory);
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
