/*
 * Builds the SCMailboxIntentProvider singleton for Toothpick from three root-scope dependencies:
 * the Application, an SCActivityResolverUtil and an SCAndroidObjectsFactory. Each getInstance call
 * may build and cache its dependency on first use, so the first request can create a chain of
 * objects. Later requests get the cached provider.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCMailboxIntentProvider.
 */
@SuppressWarnings("all")
public final class SCMailboxIntentProvider__Factory implements Factory<com.stepstone.base.util.SCMailboxIntentProvider> {

  @Override
  public com.stepstone.base.util.SCMailboxIntentProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three come from the root scope, so a binding made only in a child scope is not seen
    // here.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCActivityResolverUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCActivityResolverUtil.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param3 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    com.stepstone.base.util.SCMailboxIntentProvider target = new com.stepstone.base.util.SCMailboxIntentProvider(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
