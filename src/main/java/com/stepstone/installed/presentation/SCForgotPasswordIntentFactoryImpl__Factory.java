/*
 * Lets Toothpick build SCForgotPasswordIntentFactoryImpl around an SCUrlBuilder looked up in the
 * requesting scope.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCForgotPasswordIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCForgotPasswordIntentFactoryImpl__Factory implements Factory<SCForgotPasswordIntentFactoryImpl> {
  @Override
  public SCForgotPasswordIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A child scope can bind its own SCUrlBuilder and that one is used here, since the target
    // scope is the caller's and not the root.
    com.stepstone.base.util.SCUrlBuilder urlBuilder = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    return new SCForgotPasswordIntentFactoryImpl(urlBuilder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Each request builds a new instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
