/*
 * Builds the magic-link loader view model for the Toothpick injector. createInstance resolves
 * seven collaborators from the scope that getTargetScope picks, then passes them straight to the
 * constructor: two login use cases, the tracker, the personalized text provider, the
 * profile-update use case, the user account repository and the login flow navigator.
 * getTargetScope returns the caller's scope unchanged, so every lookup happens where the request
 * arrived. The annotation flags all report false, so the injector never keeps the result and
 * builds a new view model for each request.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel;

import app.api.LoginFlowNavigator;
import app.api.TrackerView;
import app.api.UserAccountRepository;

import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase;
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCMagicLinkLoaderViewModel__Factory implements Factory<SCMagicLinkLoaderViewModel> {

  @Override
  public SCMagicLinkLoaderViewModel createInstance(Scope scope) {
    // Lookups go through getTargetScope rather than the raw parameter, so any change to that
    // method redirects all seven resolutions at once.
    Scope targetScope = getTargetScope(scope);
    SCLogUserInWithMagicLinkUseCase sCLogUserInWithMagicLinkUseCase =  targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase.class);
    SCActivateUserUseCase sCActivateUserUseCase =  targetScope.getInstance(com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase.class);
    TrackerView trackerManager =  targetScope.getInstance(app.api.TrackerView.class);
    SCPersonalizedTextProvider sCPersonalizedTextProvider =  targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    SCUpdateUserProfileUseCase sCUpdateUserProfileUseCase =  targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase.class);
    UserAccountRepository userAccountRepository =  targetScope.getInstance(app.api.UserAccountRepository.class);
    LoginFlowNavigator loginFlowNavigator =  targetScope.getInstance(app.api.LoginFlowNavigator.class);
    // Each call returns a fresh view model; nothing is cached in this factory, and a failure to
    // resolve any dependency stops construction before the constructor runs.
    return new SCMagicLinkLoaderViewModel(sCLogUserInWithMagicLinkUseCase, sCActivateUserUseCase, trackerManager, sCPersonalizedTextProvider, sCUpdateUserProfileUseCase, userAccountRepository, loginFlowNavigator);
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
  // False here and in the two singleton flags means the instance is not bound to any scope, so two
  // requests in the same scope get two different objects.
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
}
