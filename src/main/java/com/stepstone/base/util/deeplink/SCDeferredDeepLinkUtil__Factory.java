/*
 * Supplies one SCDeferredDeepLinkUtil for the whole app: lookups are moved to the root scope, and
 * the true scope and singleton checks keep the instance cached there after the first request.
 */
package com.stepstone.base.util.deeplink;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil.
 */
@SuppressWarnings("all")
public final class SCDeferredDeepLinkUtil__Factory implements Factory<SCDeferredDeepLinkUtil> {

  @Override
  public SCDeferredDeepLinkUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCDeferredDeepLinkUtil target = new SCDeferredDeepLinkUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any child scope that asks gets the root's instance rather than its own copy.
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
