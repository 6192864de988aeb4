/*
 * Supplies a single SCRetryPolicyFactory for the app: requests from any scope are redirected to
 * the root, and the true scope and singleton checks make the first built instance the one every
 * later request receives.
 */
package com.stepstone.base.util.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.factory.SCRetryPolicyFactory.
 */
@SuppressWarnings("all")
public final class SCRetryPolicyFactory__Factory implements Factory<SCRetryPolicyFactory> {

  @Override
  public SCRetryPolicyFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRetryPolicyFactory target = new SCRetryPolicyFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any child scope's request ends up cached in the root.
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
