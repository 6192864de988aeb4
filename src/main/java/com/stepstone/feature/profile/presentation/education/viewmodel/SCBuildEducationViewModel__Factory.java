/*
 * Creates a new SCBuildEducationViewModel on each lookup from five dependencies in the requesting
 * scope. These are the create and update education use cases, the resources repository,
 * ScreenCallbacks and the profile event tracking repository. No flag is set, so each request gets
 * a new view model while its dependencies keep whatever scoping their own bindings give them.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBuildEducationViewModel__Factory implements Factory<SCBuildEducationViewModel> {
  @Override
  public SCBuildEducationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCCreateEducationUseCase createEducationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateEducationUseCase.class);
    com.stepstone.base.domain.interactor.SCUpdateEducationUseCase updateEducationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateEducationUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourceRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // The ScreenCallbacks binding is passed under the name profilePageViewTrackingRepository.
    app.ui.callbacks.ScreenCallbacks profilePageViewTrackingRepository = targetScope.getInstance(app.ui.callbacks.ScreenCallbacks.class);
    app.api.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(app.api.ProfileEventTrackingRepository.class);
    // The argument order follows the constructor: create, update, resources, page view callbacks,
    // event tracking.
    return new SCBuildEducationViewModel(createEducationUseCase, updateEducationUseCase, resourceRepository, profilePageViewTrackingRepository, profileEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is the target, so no view model instance is cached.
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
