/*
 * Builds the QuestionnaireNavigator from the activity, fragment helper and questionnaire form
 * factory found in the nearest scope marked ActivityScope, and keeps one navigator per such scope.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireNavigator__Factory implements Factory<QuestionnaireNavigator> {
  @Override
  public QuestionnaireNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory questionnaireFormFactory = targetScope.getInstance(com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory.class);
    return new QuestionnaireNavigator(activity, fragmentUtil, questionnaireFormFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Climbs from the requesting scope to the nearest ancestor annotated with ActivityScope;
    // Toothpick throws if there is none.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Scope and singleton flags together make Toothpick build the navigator once in the target
    // scope and return that instance to later requests.
    return true;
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
