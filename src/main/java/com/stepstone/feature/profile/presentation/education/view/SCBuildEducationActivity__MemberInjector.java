/*
 * Only the navigator field is set, with the SCEducationNavigator that the given scope resolves;
 * the activity must be injected before it uses navigator.
 */
package com.stepstone.feature.profile.presentation.education.view;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the @Inject fields of SCBuildEducationActivity from its scope.
 */
public final class SCBuildEducationActivity__MemberInjector implements MemberInjector<SCBuildEducationActivity> {
  @Override
  public void inject(SCBuildEducationActivity target, Scope scope) {
    target.navigator = scope.getInstance(com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator.class);
  }
}
