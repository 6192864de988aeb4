/*
 * Creates the authentication failure tracking info appender for Toothpick through its no-argument
 * constructor. All flags are false, so it is bound to no scope, and each injection, including
 * those made by the three source appender factories, gets a fresh instance.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender.
 */
@SuppressWarnings("all")
public final class AuthenticationFailureTrackingInfoAppender__Factory implements Factory<AuthenticationFailureTrackingInfoAppender> {

  @Override
  public AuthenticationFailureTrackingInfoAppender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthenticationFailureTrackingInfoAppender target = new AuthenticationFailureTrackingInfoAppender();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the requesting scope rather than its root leaves the appender tied to no
    // application-wide scope.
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
