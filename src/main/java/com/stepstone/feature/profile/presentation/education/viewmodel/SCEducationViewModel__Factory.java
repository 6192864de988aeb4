/*
 * Creates a new SCEducationViewModel on each lookup from the get and delete education use cases,
 * ScreenCallbacks and the profile event tracking repository, all from the requesting scope. Unlike
 * the build view model, it takes no resources repository.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationViewModel__Factory implements Factory<SCEducationViewModel> {
  @Override
  public SCEducationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetEducationUseCase getEducationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetEducationUseCase.class);
    com.stepstone.base.domain.interactor.SCDeleteEducationUseCase deleteEducationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteEducationUseCase.class);
    // The ScreenCallbacks binding fills the parameter named profilePageViewTrackingRepository.
    app.ui.callbacks.ScreenCallbacks profilePageViewTrackingRepository = targetScope.getInstance(app.ui.callbacks.ScreenCallbacks.class);
    app.api.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(app.api.ProfileEventTrackingRepository.class);
    return new SCEducationViewModel(getEducationUseCase, deleteEducationUseCase, profilePageViewTrackingRepository, profileEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped: each request builds a new view model and keeps none.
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
