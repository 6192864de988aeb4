/*
 * Builds the Google authenticator for Toothpick as a root-scope singleton. With no dependencies it
 * is created directly. getTargetScope returns the root scope and the scope and singleton flags are
 * true, so every child scope and every SCSocialLoginViewAuthenticatorImpl receive the same
 * instance.
 */
package com.stepstone.base.core.assistedlogin.presentation.google;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator.
 */
@SuppressWarnings("all")
public final class SCGoogleAuthenticator__Factory implements Factory<SCGoogleAuthenticator> {

  @Override
  public SCGoogleAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoogleAuthenticator target = new SCGoogleAuthenticator();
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
