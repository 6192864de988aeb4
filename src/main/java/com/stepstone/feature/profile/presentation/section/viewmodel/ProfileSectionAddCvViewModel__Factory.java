package com.stepstone.feature.profile.presentation.section.viewmodel;

import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase;

import toothpick.Factory;
import toothpick.Scope;

import repository.EventTrackingRepository;
import app.api.ProfileEventTrackingRepository;

/**
 * Builds a new view model on every call, since none of the singleton or scope flags is set.
 */
public final class ProfileSectionAddCvViewModel__Factory implements Factory<ProfileSectionAddCvViewModel> {
  @Override public ProfileSectionAddCvViewModel createInstance(Scope scope) {
    // Dependencies come straight from the caller's scope, with no redirection to another scope.
    Scope currentScope = getTargetScope(scope);
    EventTrackingRepository eventTrackingRepository = currentScope.getInstance(EventTrackingRepository.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = currentScope.getInstance(ProfileEventTrackingRepository.class);
    GetUserParsedCvUseCase getUserParsedCvUseCase = currentScope.getInstance(GetUserParsedCvUseCase.class);
    // Arguments follow the constructor order of the two tracking repositories and then the use
    // case.
    return new ProfileSectionAddCvViewModel(eventTrackingRepository, profileEventTrackingRepository, getUserParsedCvUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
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
