/*
 * Creates a LegacyConsentRepository from an SCTrackerManager and an SCSharedPreferencesRepository
 * taken from the requesting scope. No scope, singleton or releasable flag is set. Each request
 * through this factory calls the constructor again and gets a new repository.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyConsentRepository__Factory implements Factory<LegacyConsentRepository> {
  @Override
  public LegacyConsentRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCSharedPreferencesRepository sCSharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    return new LegacyConsentRepository(sCTrackerManager, sCSharedPreferencesRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the root-scoped tracking factories, this one resolves from the caller's scope, so
    // both dependencies come from there.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
