/*
 * Builds an SCGetCurrentLanguageSettingsUseCase for Toothpick by taking a SettingsStore and a
 * LanguageRepository from the scope it is handed and passing them to the constructor in that
 * order. The scope is used as given and every annotation flag is false, so createInstance
 * constructs a new object on every call.
 */
package com.stepstone.feature.settings.domain.interactor;

import app.api.LanguageRepository;
import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetCurrentLanguageSettingsUseCase__Factory implements Factory<SCGetCurrentLanguageSettingsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCGetCurrentLanguageSettingsUseCase createInstance(Scope scope) {
    // All lookups go through the scope returned by getTargetScope, which is the caller's own
    // scope, so Toothpick can use bindings from that scope and its parents.
    Scope targetScope = getTargetScope(scope);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    return new SCGetCurrentLanguageSettingsUseCase(settingsStore, languageRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
