/*
 * Toothpick factory for the social credential store, which it creates with no arguments in the
 * root scope as a singleton.
 */
package com.stepstone.base.core.assistedlogin.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.data.SCSocialCredentialStore.
 */
@SuppressWarnings("all")
public final class SCSocialCredentialStore__Factory implements Factory<SCSocialCredentialStore> {

  @Override
  public SCSocialCredentialStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCSocialCredentialStore target = new SCSocialCredentialStore();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Bound to the root scope and flagged as a singleton below, so tokens stored by one part of
    // the app can be taken by another.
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
