/*
 * Builds SCSocialLoginViewAuthenticatorImpl for Toothpick from the Facebook and Google
 * authenticators. The impl itself is unscoped, so each request makes a new one. Both
 * authenticators, however, are singletons held in the root scope, so every impl built here shares
 * the same pair.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginViewAuthenticatorImpl.
 */
@SuppressWarnings("all")
public final class SCSocialLoginViewAuthenticatorImpl__Factory implements Factory<SCSocialLoginViewAuthenticatorImpl> {

  @Override
  public SCSocialLoginViewAuthenticatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator.class);
    com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator.class);
    // Facebook first and Google second, as the constructor takes them.
    SCSocialLoginViewAuthenticatorImpl target = new SCSocialLoginViewAuthenticatorImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
