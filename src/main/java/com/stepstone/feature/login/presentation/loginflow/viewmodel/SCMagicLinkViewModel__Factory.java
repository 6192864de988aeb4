/*
 * Builds an SCMagicLinkViewModel for Toothpick with just a TrackerView and the LoginEventBus, both
 * looked up in the scope passed to createInstance. All annotation flags return false and
 * getTargetScope returns its argument, so a new view model is built on every call in the caller's
 * own scope.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkViewModel__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // TrackerView must come first and the event bus second, matching the constructor.
    com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel component = new com.stepstone.feature.login.presentation.loginflow.viewmodel.SCMagicLinkViewModel(targetScope.getInstance(app.api.TrackerView.class), targetScope.getInstance(loginevents.LoginEventBus.class));
    return component;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
