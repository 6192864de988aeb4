/*
 * Toothpick factory that builds a new social session repository for each lookup, with a Facebook
 * and a Google authenticator taken from the scope it is asked in.
 */
package com.stepstone.base.core.assistedlogin.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.data.SCSocialSessionRepository.
 */
@SuppressWarnings("all")
public final class SCSocialSessionRepository__Factory implements Factory<SCSocialSessionRepository> {

  @Override
  public SCSocialSessionRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Authenticators are fetched in the constructor's order: Facebook first, then Google.
    com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator param1 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator.class);
    com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator param2 = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator.class);
    SCSocialSessionRepository target = new SCSocialSessionRepository(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope or singleton flag is set, so nothing is cached and each lookup of LoadingStateSink
    // gets a new repository. The authenticators are shared only if their own bindings are.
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
