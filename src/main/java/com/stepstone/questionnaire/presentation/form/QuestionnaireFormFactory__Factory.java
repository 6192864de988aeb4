/*
 * Toothpick factory that creates a new QuestionnaireFormFactory on each call. The class has no
 * dependencies, and the false annotation flags leave it unscoped.
 */
package com.stepstone.questionnaire.presentation.form;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireFormFactory__Factory implements Factory<QuestionnaireFormFactory> {
  @Override
  public QuestionnaireFormFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new QuestionnaireFormFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the requesting one, since no scope annotation moves the instance
    // elsewhere.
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
