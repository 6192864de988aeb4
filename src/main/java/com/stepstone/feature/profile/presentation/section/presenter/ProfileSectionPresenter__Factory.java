/*
 * Creates a fresh ProfileSectionPresenter per request from a session helper, a login-event use
 * case, ScreenCallbacks and FeatureFlags, all found from the requesting scope.
 * SCProfileSectionFragment's member injector requests it, so each fragment gets its own presenter
 * while sharing the activity-level navigator.
 */
package com.stepstone.feature.profile.presentation.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionPresenter__Factory implements Factory<ProfileSectionPresenter> {
  @Override
  public ProfileSectionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    // The same ScreenCallbacks type is resolved by the questionnaire and languages factories, so
    // all of them are served by one binding.
    app.ui.callbacks.ScreenCallbacks pageViewTrackingRepository = targetScope.getInstance(app.ui.callbacks.ScreenCallbacks.class);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    return new ProfileSectionPresenter(sessionUtil, listenForLoginEventUseCase, pageViewTrackingRepository, featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped, so Toothpick builds a new presenter for each injection instead of caching one.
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
