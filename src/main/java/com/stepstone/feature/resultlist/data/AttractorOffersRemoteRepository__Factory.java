/*
 * Builds an AttractorOffersRemoteRepository for Toothpick by resolving its three collaborators and
 * passing them to the constructor. Every annotation flag below is false, so no instance is cached
 * and each injection gets a new repository.
 */
package com.stepstone.feature.resultlist.data;

import app.api.RecommendedListingsRepository;
import app.api.SettingsStore;
import app.api.UserAccountRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AttractorOffersRemoteRepository__Factory implements Factory<AttractorOffersRemoteRepository> {
  @Override
  public AttractorOffersRemoteRepository createInstance(Scope scope) {
    // The target is the caller's own scope, so each lookup starts there and falls back to parent
    // scopes for anything not bound locally.
    Scope targetScope = getTargetScope(scope);
    RecommendedListingsRepository repository = targetScope.getInstance(RecommendedListingsRepository.class);
    UserAccountRepository userAccountRepository = targetScope.getInstance(UserAccountRepository.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    return new AttractorOffersRemoteRepository(repository, userAccountRepository, settingsStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
