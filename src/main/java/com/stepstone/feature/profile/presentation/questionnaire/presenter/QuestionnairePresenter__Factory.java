/*
 * Creates a new QuestionnairePresenter per request from two questionnaire use cases, a
 * filled-questionnaire validator, a user-info refresh use case, ScreenCallbacks and the profile
 * event tracking repository. The dependencies are fetched one at a time in the constructor's
 * parameter order, and if any lookup throws, the presenter is never built.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnairePresenter__Factory implements Factory<QuestionnairePresenter> {
  @Override
  public QuestionnairePresenter createInstance(Scope scope) {
    // Unlike the navigator, which is tied to the activity scope, the presenter resolves its
    // dependencies from whatever scope requested it.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase profileQuestionnaireFormUseCase = targetScope.getInstance(com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase.class);
    com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase profileQuestionnaireResponseUseCase = targetScope.getInstance(com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase.class);
    com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator filledQuestionnaireValidator = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator.class);
    com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class);
    // The binding is chosen by the class literal, ScreenCallbacks, not by the local variable's
    // name.
    app.ui.callbacks.ScreenCallbacks profilePageViewTrackingRepository = targetScope.getInstance(app.ui.callbacks.ScreenCallbacks.class);
    app.api.ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(app.api.ProfileEventTrackingRepository.class);
    return new QuestionnairePresenter(profileQuestionnaireFormUseCase, profileQuestionnaireResponseUseCase, filledQuestionnaireValidator, refreshUserInfoUseCase, profilePageViewTrackingRepository, profileEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope annotation, so each injection receives its own presenter holding its own references
    // to the resolved collaborators.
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
