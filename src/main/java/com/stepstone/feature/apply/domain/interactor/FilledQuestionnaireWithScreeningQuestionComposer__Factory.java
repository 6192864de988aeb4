/*
 * Lets Toothpick build FilledQuestionnaireWithScreeningQuestionComposer, which has no dependencies
 * and no fields. No flag is set and the requesting scope is used unchanged, so each injection gets
 * a new composer. Since compose and answerItems only read their arguments, separate instances
 * behave alike.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FilledQuestionnaireWithScreeningQuestionComposer__Factory implements Factory<FilledQuestionnaireWithScreeningQuestionComposer> {
  @Override
  public FilledQuestionnaireWithScreeningQuestionComposer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new FilledQuestionnaireWithScreeningQuestionComposer();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
