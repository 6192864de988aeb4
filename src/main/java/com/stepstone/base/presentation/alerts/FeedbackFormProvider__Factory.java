/*
 * Lets Toothpick build FeedbackFormProvider from two dependencies: an external library's client
 * class and a FeedbackFormConditionProvider. Both are looked up in the scope it is injected from.
 * The target is the given scope and every flag is false, so each injection builds a new provider,
 * and both dependencies must be reachable from that scope or its parents.
 */
package com.stepstone.base.presentation.alerts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.alerts.FeedbackFormProvider.
 */
@SuppressWarnings("all")
public final class FeedbackFormProvider__Factory implements Factory<FeedbackFormProvider> {

  @Override
  public FeedbackFormProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.qualtrics.digital.Qualtrics param1 = targetScope.getInstance(com.qualtrics.digital.Qualtrics.class);
    com.stepstone.base.presentation.alerts.FeedbackFormConditionProvider param2 = targetScope.getInstance(com.stepstone.base.presentation.alerts.FeedbackFormConditionProvider.class);
    FeedbackFormProvider target = new FeedbackFormProvider(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the given scope, so a screen's scope may supply its own dependencies.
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
