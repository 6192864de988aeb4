/*
 * Builds a language-settings repository for Toothpick by taking a SettingsStore and an
 * SCLocaleUtil from the requesting scope and passing them to the constructor. All five annotation
 * flags are false, so the factory ties the instance to no scope.
 */
package com.stepstone.base.data.repository;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCSettingsLanguageRepositoryImpl__Factory implements Factory<com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl> {
  @Override
  public com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are fetched from targetScope, which here is the caller's own scope.
    // Bindings in that scope or its parent scopes are therefore the ones used.
    com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl scSettingsLanguageRepositoryImpl = new com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl(targetScope.getInstance(SettingsStore.class), targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class));
    return scSettingsLanguageRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    // Returning the given scope keeps resolution local to the caller, unlike the root-targeted
    // factories beside this one.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
