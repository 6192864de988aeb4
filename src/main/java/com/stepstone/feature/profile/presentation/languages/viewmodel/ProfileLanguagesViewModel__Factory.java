/*
 * Builds a new ProfileLanguagesViewModel for Toothpick each time one is requested, resolving its
 * four constructor dependencies from the requesting scope and passing them in the constructor's
 * parameter order.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileLanguagesViewModel__Factory implements Factory<ProfileLanguagesViewModel> {
  @Override
  public ProfileLanguagesViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so each dependency is looked up there first
    // and then in its ancestors.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetLanguagesUseCase getLanguagesUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetLanguagesUseCase.class);
    com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase deleteLanguageUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase.class);
    app.ui.callbacks.ScreenCallbacks profilePageViewTrackingRepository = targetScope.getInstance(app.ui.callbacks.ScreenCallbacks.class);
    app.api.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(app.api.ProfileEventTrackingRepository.class);
    return new ProfileLanguagesViewModel(getLanguagesUseCase, deleteLanguageUseCase, profilePageViewTrackingRepository, profileEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With every scope and singleton flag false, Toothpick keeps no instance, so each injection
    // gets a fresh view model.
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
