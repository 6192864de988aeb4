/*
 * Creates the ApplyScreeningQuestionsViewModel from a JobApplicationSender, an ApplyStatusChanger,
 * a FilledQuestionnaireWithScreeningQuestionComposer, a FilledQuestionnaireValidator and an
 * ApplyEventTracker. It is built in the root scope and flagged as a singleton. The injector
 * therefore keeps one instance there and hands it to every scope that asks, for as long as the
 * root scope lives.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyScreeningQuestionsViewModel__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyScreeningQuestionsViewModel> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyScreeningQuestionsViewModel createInstance(Scope scope) {
    // Since the target is the root scope, all five dependencies are resolved there. Bindings
    // installed only in child scopes, such as activity scopes, are not visible to these lookups.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender jobApplicationSender = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender.class);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer filledQuestionComposer = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.FilledQuestionnaireWithScreeningQuestionComposer.class);
    com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator filledQuestionnaireValidator = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator.class);
    tracking.ApplyEventTracker applyEventTracker = targetScope.getInstance(tracking.ApplyEventTracker.class);
    return new com.stepstone.feature.apply.presentation.bottomsheet.viewmodel.ApplyScreeningQuestionsViewModel(jobApplicationSender, applyStatusChanger, filledQuestionComposer, filledQuestionnaireValidator, applyEventTracker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same instance is therefore shared across screens and activities, so any state it holds
    // carries over between apply flows until the root scope is closed.
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
