/*
 * Creates a fresh ProfileSectionAuthorizedCvPresenter per request from FeatureFlags, the profile
 * event tracking repository and a FeatureFlagsStore, all resolved from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAuthorizedCvPresenter__Factory implements Factory<ProfileSectionAuthorizedCvPresenter> {
  @Override
  public ProfileSectionAuthorizedCvPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    app.api.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(app.api.ProfileEventTrackingRepository.class);
    // FeatureFlagsStore is a different type from the FeatureFlags resolved above, so each comes
    // from its own binding.
    app.api.FeatureFlagsStore profileSectionNoticeRepository = targetScope.getInstance(app.api.FeatureFlagsStore.class);
    return new ProfileSectionAuthorizedCvPresenter(featureResolver, profileEventTrackingRepository, profileSectionNoticeRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope annotation, so nothing is cached and every injection gets its own presenter.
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
