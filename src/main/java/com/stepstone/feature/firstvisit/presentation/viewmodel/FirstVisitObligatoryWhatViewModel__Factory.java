/*
 * Lets Toothpick build a FirstVisitObligatoryWhatViewModel, whose only dependency is an
 * EventLogger from the requesting scope.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import tracking.EventLogger;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitObligatoryWhatViewModel__Factory implements Factory<FirstVisitObligatoryWhatViewModel> {

  @Override
  public FirstVisitObligatoryWhatViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so the logger comes from the caller's scope,
    // and every annotation flag below is false.
    Scope targetScope = getTargetScope(scope);
    EventLogger eventlogger = targetScope.getInstance(EventLogger.class);
    return new FirstVisitObligatoryWhatViewModel(eventlogger);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }
}
