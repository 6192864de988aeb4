/*
 * Toothpick factory that builds ApplyLoadingViewModel from the ScreeningQuestionsPreloadUseCase
 * found in the requesting scope, passed as the only constructor argument. Each view model thus
 * receives whatever use case instance that scope returns, and later disposes it in onCleared.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ApplyLoadingViewModel. It is unscoped here, so every injection produces a
 * new instance.
 */
public final class ApplyLoadingViewModel__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyLoadingViewModel> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyLoadingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase screeningQuestionsPreloadUseCase = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyLoadingViewModel(screeningQuestionsPreloadUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups happen in the caller's scope, so the preload use case must be bound there or in a
    // parent.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
