/*
 * Creates the skills navigator from the activity, an activity-scoped fragment utility and the
 * autocomplete intent factory. All of them are resolved, and the navigator cached, in the nearest
 * activity scope, so each activity scope keeps one navigator tied to its own activity.
 */
package com.stepstone.feature.skills.presentation.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsNavigator__Factory implements Factory<SCSkillsNavigator> {
  @Override
  public SCSkillsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil.class);
    app.navigation.AutoCompleteIntents autoCompleteIntentFactory = targetScope.getInstance(app.navigation.AutoCompleteIntents.class);
    return new SCSkillsNavigator(activity, fragmentUtil, autoCompleteIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Asks for the parent scope marked with di.ActivityScope; a request from a scope with no such
    // ancestor cannot be served.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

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
