/*
 * Lets Toothpick build SCPendingApplicationListFunctionalityDelegateImpl from the
 * ListingAnalyticsTracker found in the scope it is injected from. The target is the given scope
 * and there is no scope annotation, so nothing is cached. Each injection, including the one made
 * for each ListingRecommendationsFunctionalityDelegateImpl, gets a new instance.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl.
 */
@SuppressWarnings("all")
public final class SCPendingApplicationListFunctionalityDelegateImpl__Factory implements Factory<SCPendingApplicationListFunctionalityDelegateImpl> {

  @Override
  public SCPendingApplicationListFunctionalityDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.ListingAnalyticsTracker param1 = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    SCPendingApplicationListFunctionalityDelegateImpl target = new SCPendingApplicationListFunctionalityDelegateImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the given scope, not the root, so a tracker bound in the child scope is used before a
    // parent's.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
