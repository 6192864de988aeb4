/*
 * Supplies SCCountrySettingsNavigator instances by resolving an SCActivity, an
 * SCCountryConfirmationFragmentFactory and MainNavigationIntents from the requesting scope. These
 * are passed to the constructor in that order.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory;

import app.navigation.MainNavigationIntents;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsNavigator__Factory implements Factory<SCCountrySettingsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCCountrySettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is looked up in the scope passed in, not in the root scope. The navigator must
    // therefore be requested from a scope, or a child of one, that binds SCActivity.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory = targetScope.getInstance(SCCountryConfirmationFragmentFactory.class);
    MainNavigationIntents mainNavigationIntents = targetScope.getInstance(MainNavigationIntents.class);
    return new SCCountrySettingsNavigator(activity, countryConfirmationFragmentFactory, mainNavigationIntents);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    // Because there is no scope or singleton flag, each request builds a new navigator tied to the
    // activity found in that request's scope.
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
}
