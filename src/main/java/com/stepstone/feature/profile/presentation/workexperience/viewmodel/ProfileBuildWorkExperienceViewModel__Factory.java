/*
 * Constructs ProfileBuildWorkExperienceViewModel for Toothpick from eight dependencies taken out
 * of the scope it is given: create and update work-experience use cases, resources, an action
 * callback, profile event tracking, two mappers and a month-and-year provider. Each createInstance
 * call resolves them in turn and builds a new view model. getTargetScope returns its argument
 * unchanged, and the annotation flags all report false, so the injector treats the type as
 * unscoped and releases or caches nothing.
 */
package com.stepstone.feature.profile.presentation.workexperience.viewmodel;

import app.api.ProfileEventTrackingRepository;

import actions.ActionCallback;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase;
import com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper;
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBuildWorkExperienceViewModel__Factory implements Factory<ProfileBuildWorkExperienceViewModel> {
  @Override
  public ProfileBuildWorkExperienceViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, every dependency below is resolved from the
    // scope the request came in on, or from whatever that scope falls back to.
    Scope parentScope = getTargetScope(scope);
    SCCreateWorkExperienceUseCase addWorkExperienceUseCase = parentScope.getInstance(SCCreateWorkExperienceUseCase.class);
    SCUpdateWorkExperienceUseCase updateWorkExperienceUseCase = parentScope.getInstance(SCUpdateWorkExperienceUseCase.class);
    SCResourcesRepository resourcesRepository = parentScope.getInstance(SCResourcesRepository.class);
    ActionCallback actionCallback = parentScope.getInstance(ActionCallback.class);
    ProfileEventTrackingRepository analyticsService = parentScope.getInstance(ProfileEventTrackingRepository.class);
    WorkExperienceModelMapper workExperienceModelMapper = parentScope.getInstance(WorkExperienceModelMapper.class);
    WorkExperienceDateMapper workExperienceDateMapper = parentScope.getInstance(WorkExperienceDateMapper.class);
    SCMonthAndYearProvider monthAndYearProvider = parentScope.getInstance(SCMonthAndYearProvider.class);
    // Arguments are passed by position in the constructor's parameter order, so a reordering or
    // added parameter in the view model's constructor has to be mirrored both here and in the
    // lookups above.
    return new ProfileBuildWorkExperienceViewModel(addWorkExperienceUseCase, updateWorkExperienceUseCase, resourcesRepository, actionCallback, analyticsService, workExperienceModelMapper, workExperienceDateMapper, monthAndYearProvider);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is recorded, so there is no narrower or wider scope to redirect to and
    // the caller's scope is used as is.
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
