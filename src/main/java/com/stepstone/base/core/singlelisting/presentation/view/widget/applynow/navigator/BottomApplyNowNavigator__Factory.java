/*
 * Creates BottomApplyNowNavigator for Toothpick from three dependencies resolved in the caller's
 * scope: LoginIntents, ApplyIntents and FeatureFlags, handed to the constructor in that order.
 * getTargetScope keeps the given scope and all annotation flags are false, so a new navigator is
 * made for each request.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator;

import app.navigation.ApplyIntents;
import app.navigation.LoginIntents;
import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomApplyNowNavigator__Factory implements Factory<BottomApplyNowNavigator> {
  @Override
  public BottomApplyNowNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LoginIntents param1 = targetScope.getInstance(LoginIntents.class);
    ApplyIntents param2 = targetScope.getInstance(ApplyIntents.class);
    FeatureFlags param3 = targetScope.getInstance(FeatureFlags.class);
    // ApplyNowComponentViewModel__Factory asks the scope for this navigator, so changing these
    // constructor parameters also affects how that view model gets built.
    BottomApplyNowNavigator injectee = new BottomApplyNowNavigator(param1, param2, param3);
    return injectee;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
