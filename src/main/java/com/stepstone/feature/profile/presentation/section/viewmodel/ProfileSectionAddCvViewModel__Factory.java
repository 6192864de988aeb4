/*
 * Builds ProfileSectionAddCvViewModel for Toothpick. It pulls the apply event tracker, the profile
 * event tracking repository and the CV parsing use case from the given scope, and hands them to
 * the constructor in the same positional order.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel;

import com.stepstone.base.domain.interactor.SCParseCvUseCase;

import toothpick.Factory;
import toothpick.Scope;

import tracking.ApplyEventTracker;
import app.api.ProfileEventTrackingRepository;

public final class ProfileSectionAddCvViewModel__Factory implements Factory<ProfileSectionAddCvViewModel> {
  @Override public ProfileSectionAddCvViewModel createInstance(Scope scope) {
    // Lookups start from the passed scope itself, since getTargetScope returns it unchanged.
    Scope currentScope = getTargetScope(scope);
    ApplyEventTracker eventTrackingRepository = currentScope.getInstance(ApplyEventTracker.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = currentScope.getInstance(ProfileEventTrackingRepository.class);
    SCParseCvUseCase getUserParsedCvUseCase = currentScope.getInstance(SCParseCvUseCase.class);
    return new ProfileSectionAddCvViewModel(eventTrackingRepository, profileEventTrackingRepository, getUserParsedCvUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags are false, so Toothpick treats the view model as unscoped and not
   * releasable.
   */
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
