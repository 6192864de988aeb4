/*
 * Builds a WorkExperienceViewModel for Toothpick from four constructor dependencies taken out of
 * the scope it is asked from. No scope or singleton flag is set, and getTargetScope returns the
 * given scope unchanged. Each createInstance call therefore resolves dependencies from the
 * caller's scope and returns a fresh view model.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel;

import app.api.ProfileEventTrackingRepository;

import com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase;
import com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase;

import actions.ActionCallback;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceViewModel__Factory implements Factory<WorkExperienceViewModel> {
  @Override
  public WorkExperienceViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups match the constructor's parameter order. If the scope cannot supply one of
    // these types, the call stops here before the constructor runs.
    SCGetWorkExperienceUseCase sCGetWorkExperienceUseCase = targetScope.getInstance(SCGetWorkExperienceUseCase.class);
    SCDeleteWorkExperienceUseCase sCDeleteWorkExperienceUseCase = targetScope.getInstance(SCDeleteWorkExperienceUseCase.class);
    ActionCallback actionCallback = targetScope.getInstance(ActionCallback.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    return new WorkExperienceViewModel(sCGetWorkExperienceUseCase, sCDeleteWorkExperienceUseCase, actionCallback, profileEventTrackingRepository);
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
