/*
 * Creates the education navigator from the activity, the education intents and the fragment
 * utility. All three are resolved from the enclosing ActivityScope-bound scope. One instance is
 * cached there because the scope and singleton flags are true.
 */
package com.stepstone.feature.profile.presentation.education.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationNavigator__Factory implements Factory<SCEducationNavigator> {
  @Override
  public SCEducationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    // The EducationIntents binding is passed under the parameter name educationIntentFactory.
    app.navigation.EducationIntents educationIntentFactory = targetScope.getInstance(app.navigation.EducationIntents.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    return new SCEducationNavigator(activity, educationIntentFactory, fragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookup and caching move to the activity scope whatever child scope makes the request.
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
