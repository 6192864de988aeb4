/*
 * Lets Toothpick build QuestionnaireIntentFactoryImpl once and share it: getTargetScope points to
 * the root scope, where the AutoCompleteIntents dependency is looked up and the finished instance
 * is cached.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for QuestionnaireIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class QuestionnaireIntentFactoryImpl__Factory implements Factory<QuestionnaireIntentFactoryImpl> {
  @Override
  public QuestionnaireIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in the root scope, so an AutoCompleteIntents binding made only in a child scope is
    // not consulted.
    app.navigation.AutoCompleteIntents autoCompleteIntentFactory = targetScope.getInstance(app.navigation.AutoCompleteIntents.class);
    return new QuestionnaireIntentFactoryImpl(autoCompleteIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * True together with the scope flag, so later requests from any scope return the first instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
