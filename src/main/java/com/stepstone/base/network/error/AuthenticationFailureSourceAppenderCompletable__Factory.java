/*
 * Creates the Completable variant of the authentication failure source appender for Toothpick,
 * giving it the tracking info appender from the requesting scope. All five flags are false, so
 * this object is bound to no scope and is not a singleton; each injection builds a new one.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.
 */
@SuppressWarnings("all")
public final class AuthenticationFailureSourceAppenderCompletable__Factory implements Factory<AuthenticationFailureSourceAppenderCompletable> {

  @Override
  public AuthenticationFailureSourceAppenderCompletable createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The tracking info appender's own factory also declares no scope or singleton, so each source
    // appender built here is handed an appender of its own.
    com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender param1 = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureTrackingInfoAppender.class);
    AuthenticationFailureSourceAppenderCompletable target = new AuthenticationFailureSourceAppenderCompletable(param1);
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
