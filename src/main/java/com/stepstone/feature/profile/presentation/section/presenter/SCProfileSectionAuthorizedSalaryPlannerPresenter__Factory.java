/*
 * Builds SCProfileSectionAuthorizedSalaryPlannerPresenter for the Toothpick injector.
 * createInstance takes the feature flags, the settings store and the profile event tracking
 * repository from the scope it is given, and passes them to the constructor in that order.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

import app.api.SettingsStore;
import app.api.ProfileEventTrackingRepository;

import app.search.input.FeatureFlags;

public final class SCProfileSectionAuthorizedSalaryPlannerPresenter__Factory implements Factory<SCProfileSectionAuthorizedSalaryPlannerPresenter> {
  @Override public SCProfileSectionAuthorizedSalaryPlannerPresenter createInstance(
      Scope scope) {
    // getTargetScope returns its argument, so every dependency is looked up in the scope the
    // caller passed in.
    Scope currentScope = getTargetScope(scope);
    FeatureFlags featureResolver = currentScope.getInstance(FeatureFlags.class);
    SettingsStore preferencesRepository = currentScope.getInstance(SettingsStore.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = currentScope.getInstance(ProfileEventTrackingRepository.class);
    return new SCProfileSectionAuthorizedSalaryPlannerPresenter(featureResolver, preferencesRepository, profileEventTrackingRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report false, telling Toothpick the presenter has no scope, singleton or
   * releasable annotation.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
