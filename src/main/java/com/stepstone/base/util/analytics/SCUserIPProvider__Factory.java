/*
 * Toothpick factory that builds a new SCUserIPProvider on each request, from an
 * SCAndroidObjectsFactory and an SCInetAddressUtilsHC4Wrapper found through the requesting scope.
 * With no scope or singleton flag, nothing is cached, so each caller gets its own provider.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.SCUserIPProvider.
 */
@SuppressWarnings("all")
public final class SCUserIPProvider__Factory implements Factory<com.stepstone.base.util.analytics.SCUserIPProvider> {

  @Override
  public com.stepstone.base.util.analytics.SCUserIPProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param1 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    // Both dependencies are resolved in constructor order from the scope that getTargetScope
    // returns; that is the requesting scope, since the method returns its argument.
    com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper param2 = targetScope.getInstance(com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper.class);
    com.stepstone.base.util.analytics.SCUserIPProvider target = new com.stepstone.base.util.analytics.SCUserIPProvider(param1, param2);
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
