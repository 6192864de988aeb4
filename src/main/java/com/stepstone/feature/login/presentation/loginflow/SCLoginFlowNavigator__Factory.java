/*
 * Builds an SCLoginFlowNavigator for Toothpick from seven dependencies, including the current
 * SCActivity, intent and URL helpers and navigation intent builders. Unlike the other factories
 * here, it reports a scope annotation and resolves every dependency from the scope marked with
 * di.ActivityScope rather than the scope it is called with.
 */
package com.stepstone.feature.login.presentation.loginflow;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginFlowNavigator__Factory implements Factory<com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator component = new com.stepstone.feature.login.presentation.loginflow.SCLoginFlowNavigator(targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class), targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class), targetScope.getInstance(com.stepstone.base.util.SCMailboxIntentProvider.class), targetScope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiFactory.class), targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class), targetScope.getInstance(app.navigation.ListingIntents.class), targetScope.getInstance(app.navigation.PageWithTitleIntents.class));
    return component;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True tells Toothpick the navigator is tied to a scope, which pairs with getTargetScope below
    // choosing the activity-level scope.
    return true;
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
    // Looks up the ActivityScope-annotated scope in the chain from the given scope, so a call made
    // from a deeper scope still reaches the activity's bindings.
    return scope.getParentScope(di.ActivityScope.class);
  }
}
