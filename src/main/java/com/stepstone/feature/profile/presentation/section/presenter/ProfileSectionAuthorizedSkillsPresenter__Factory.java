/*
 * Supplies a fresh ProfileSectionAuthorizedSkillsPresenter for each injection, built from the
 * FeatureFlags and FeatureFlagsStore bindings visible from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAuthorizedSkillsPresenter__Factory implements Factory<ProfileSectionAuthorizedSkillsPresenter> {
  @Override
  public ProfileSectionAuthorizedSkillsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // If either binding is missing from this scope and its ancestors, the lookup throws and no
    // presenter is built.
    app.api.FeatureFlagsStore profileSectionNoticeRepository = targetScope.getInstance(app.api.FeatureFlagsStore.class);
    return new ProfileSectionAuthorizedSkillsPresenter(featureResolver, profileSectionNoticeRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All annotation flags are false, so Toothpick treats the presenter as unscoped and never
    // reuses an instance.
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
