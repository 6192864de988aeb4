/*
 * Lets Toothpick build SCCryptographicTransformer. createInstance asks the root scope for the
 * Application and passes it to the constructor. getTargetScope returns the root scope and the
 * scope and singleton flags are true, so one transformer is made and then shared by every scope
 * for the app's lifetime.
 */
package com.stepstone.base.core.common.cryptography;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.cryptography.SCCryptographicTransformer.
 */
@SuppressWarnings("all")
public final class SCCryptographicTransformer__Factory implements Factory<SCCryptographicTransformer> {

  @Override
  public SCCryptographicTransformer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application always comes from the root scope, whatever scope asked for the transformer.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCCryptographicTransformer target = new SCCryptographicTransformer(param1);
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
