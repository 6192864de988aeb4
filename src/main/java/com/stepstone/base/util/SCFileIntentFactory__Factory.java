/*
 * Creates SCFileIntentFactory for Toothpick from SCAndroidObjectsFactory, StringSource and the
 * Application, looked up in the requesting scope. Every annotation flag is false and
 * getTargetScope returns its argument unchanged. As a result, the factory ties no instance to a
 * scope and treats none as a singleton.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCFileIntentFactory.
 */
@SuppressWarnings("all")
public final class SCFileIntentFactory__Factory implements Factory<com.stepstone.base.util.SCFileIntentFactory> {

  @Override
  public com.stepstone.base.util.SCFileIntentFactory createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all three lookups below run against it.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory sCAndroidObjectsFactory = (com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory) targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    featuretoggles.StringSource stringSource = (featuretoggles.StringSource) targetScope.getInstance(featuretoggles.StringSource.class);
    android.app.Application context = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    // The Application is passed as the third constructor argument, after the objects factory and
    // the string source; the order must match the constructor.
    com.stepstone.base.util.SCFileIntentFactory target = new com.stepstone.base.util.SCFileIntentFactory(sCAndroidObjectsFactory, stringSource, context);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
