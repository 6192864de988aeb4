/*
 * Toothpick factory for the Smart Lock credential store, which it creates with no arguments in the
 * root scope as a singleton.
 */
package com.stepstone.base.core.assistedlogin.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.assistedlogin.data.SCSmartLockCredentialStore.
 */
@SuppressWarnings("all")
public final class SCSmartLockCredentialStore__Factory implements Factory<SCSmartLockCredentialStore> {

  @Override
  public SCSmartLockCredentialStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSmartLockCredentialStore target = new SCSmartLockCredentialStore();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Bound to the root scope and flagged as a singleton below, so the whole app shares one store
    // and therefore one saved credential.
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
