/*
 * Toothpick factory for SCLoginTypeTransformer, which lives as a single instance in the root
 * scope. getTargetScope climbs to the root, and the scope and singleton flags tell Toothpick to
 * keep the first instance there. Its SCSessionUtil is therefore resolved from the root scope as
 * well.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.SCLoginTypeTransformer.
 */
@SuppressWarnings("all")
public final class SCLoginTypeTransformer__Factory implements Factory<com.stepstone.base.util.analytics.SCLoginTypeTransformer> {

  @Override
  public com.stepstone.base.util.analytics.SCLoginTypeTransformer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.util.analytics.SCLoginTypeTransformer target = new com.stepstone.base.util.analytics.SCLoginTypeTransformer(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Moving to the root gives one shared instance even when the first request comes from a child
    // scope. As a result, a binding that exists only in a child scope is not seen here.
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
