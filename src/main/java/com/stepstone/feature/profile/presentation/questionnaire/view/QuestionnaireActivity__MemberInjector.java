/*
 * Sets three fields on an already constructed QuestionnaireActivity; the presenter field gets
 * whatever is bound to QuestionnairePresenterView.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the @Inject fields of QuestionnaireActivity from its scope.
 */
public final class QuestionnaireActivity__MemberInjector implements MemberInjector<QuestionnaireActivity> {
  @Override
  public void inject(QuestionnaireActivity target, Scope scope) {
    target.questionnaireFormProxy = scope.getInstance(com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy.class);
    target.presenter = scope.getInstance(questionnaire.QuestionnairePresenterView.class);
    // This lookup reaches the activity-level navigator through its own factory, which climbs to
    // the ActivityScope.
    target.questionnaireNavigator = scope.getInstance(com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator.class);
  }
}
