/*
 * Resolves the navigator through the given scope and assigns it directly to the activity's field.
 */
package com.stepstone.feature.languagesui.view;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the @Inject fields of BuildLanguagesActivity from its scope.
 */
public final class BuildLanguagesActivity__MemberInjector implements MemberInjector<BuildLanguagesActivity> {
  @Override
  public void inject(BuildLanguagesActivity target, Scope scope) {
    // LanguagesNavigator__Factory places this instance in the nearest activity scope.
    target.navigator = scope.getInstance(com.stepstone.feature.languagesui.navigation.LanguagesNavigator.class);
  }
}
