/*
 * Sets BuildWorkExperienceActivity's navigator field from the given scope.
 */
package com.stepstone.feature.workexperience.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the @Inject fields of BuildWorkExperienceActivity from its scope.
 */
public final class BuildWorkExperienceActivity__MemberInjector implements MemberInjector<BuildWorkExperienceActivity> {
  @Override
  public void inject(BuildWorkExperienceActivity target, Scope scope) {
    // This resolves through the navigator's factory, which climbs to the activity scope; the field
    // is assigned directly, so it cannot be private.
    target.navigator = scope.getInstance(com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator.class);
  }
}
