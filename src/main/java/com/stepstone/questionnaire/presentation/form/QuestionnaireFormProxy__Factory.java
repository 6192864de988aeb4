/*
 * Toothpick factory that creates a new QuestionnaireFormProxy on each call. With every annotation
 * flag false it is unscoped, so two injections get two proxies.
 */
package com.stepstone.questionnaire.presentation.form;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionnaireFormProxy__Factory implements Factory<QuestionnaireFormProxy> {
  @Override
  public QuestionnaireFormProxy createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Each new proxy starts with the empty provider, so a screen must call setFragmentProvider on
    // the very instance it injected.
    return new QuestionnaireFormProxy();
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
