/*
 * Creates a new ProfileBuildLanguagesViewModel on each lookup from six dependencies in the
 * requesting scope. These are the create and update languages use cases, ScreenCallbacks, the
 * profile event tracking repository, the resources repository and a string proficiency level
 * provider. Here the resources repository comes after the tracking dependencies, whereas the
 * education build view model takes it before them.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBuildLanguagesViewModel__Factory implements Factory<ProfileBuildLanguagesViewModel> {
  @Override
  public ProfileBuildLanguagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase createLanguagesUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase.class);
    com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase updateLanguagesUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase.class);
    // The ScreenCallbacks binding is supplied as profilePageViewTrackingRepository.
    app.ui.callbacks.ScreenCallbacks profilePageViewTrackingRepository = targetScope.getInstance(app.ui.callbacks.ScreenCallbacks.class);
    app.api.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(app.api.ProfileEventTrackingRepository.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourceRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // The proficiency provider is taken from the languages UI package and passed last, matching
    // the constructor's final parameter.
    com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider stringProficiencyProvider = targetScope.getInstance(com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider.class);
    return new ProfileBuildLanguagesViewModel(createLanguagesUseCase, updateLanguagesUseCase, profilePageViewTrackingRepository, profileEventTrackingRepository, resourceRepository, stringProficiencyProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the caller's scope as target and every flag false, Toothpick caches nothing, so two
    // lookups give two view models.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
