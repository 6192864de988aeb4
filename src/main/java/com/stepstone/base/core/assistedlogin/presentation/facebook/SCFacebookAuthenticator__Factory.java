/*
 * Builds the single Facebook authenticator for Toothpick. It takes no dependencies. getTargetScope
 * sends it to the root scope, and the scope and singleton flags are true, so one instance is made
 * there. Every child scope and every class injecting it share that instance and the handler it
 * holds.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator.
 */
@SuppressWarnings("all")
public final class SCFacebookAuthenticator__Factory implements Factory<SCFacebookAuthenticator> {

  @Override
  public SCFacebookAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFacebookAuthenticator target = new SCFacebookAuthenticator();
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
