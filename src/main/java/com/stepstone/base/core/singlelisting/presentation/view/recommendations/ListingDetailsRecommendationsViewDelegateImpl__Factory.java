/*
 * Builds ListingDetailsRecommendationsViewDelegateImpl for Toothpick by resolving its three
 * collaborators, FeatureFlags, ListingFragmentNavigator and SCViewUtil, from the requesting scope
 * and passing them to the constructor. No scope, singleton or releasable annotation is reported,
 * so each createInstance call yields a separate delegate.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator;
import com.stepstone.base.util.SCViewUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDetailsRecommendationsViewDelegateImpl__Factory implements Factory<ListingDetailsRecommendationsViewDelegateImpl> {
  @Override
  public ListingDetailsRecommendationsViewDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups can run in any order, but the arguments on the constructor call below must
    // follow the constructor's declared parameter order.
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    ListingFragmentNavigator param2 = targetScope.getInstance(ListingFragmentNavigator.class);
    SCViewUtil param3 = targetScope.getInstance(SCViewUtil.class);
    ListingDetailsRecommendationsViewDelegateImpl injectee = new ListingDetailsRecommendationsViewDelegateImpl(param1, param2, param3);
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
