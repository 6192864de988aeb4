/*
 * Toothpick factory for LanguagesNavigator. It moves to the closest scope annotated with
 * ActivityScope, takes the activity, the languages and autocomplete intent factories and the
 * fragment helper from there, and passes them to the constructor in that order. The scope and
 * singleton flags are true, so that activity scope keeps one navigator.
 * BuildLanguagesActivity__MemberInjector receives that same navigator when it injects from within
 * that scope.
 */
package com.stepstone.feature.languagesui.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguagesNavigator__Factory implements Factory<LanguagesNavigator> {
  @Override
  public LanguagesNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    app.navigation.LanguagesIntents languagesIntentFactory = targetScope.getInstance(app.navigation.LanguagesIntents.class);
    app.navigation.AutoCompleteIntents autoCompleteIntentFactory = targetScope.getInstance(app.navigation.AutoCompleteIntents.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    return new LanguagesNavigator(activity, languagesIntentFactory, autoCompleteIntentFactory, fragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
