/*
 * Wires ComposeResultListFirstPageInteractor to the feature flags and to two other interactors
 * from this package, all taken from the Toothpick scope. The two interactors are themselves
 * resolved through the scope, so building this one also triggers their creation, and a single
 * request here can construct several objects.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ComposeResultListFirstPageInteractor__Factory implements Factory<ComposeResultListFirstPageInteractor> {
  @Override
  public ComposeResultListFirstPageInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ComposeOfferListWithAttractorInteractor composeOfferListWithAttractorInteractor = targetScope.getInstance(ComposeOfferListWithAttractorInteractor.class);
    ComposeRecommendationsListInteractor composeRecommendationsListInteractor = targetScope.getInstance(ComposeRecommendationsListInteractor.class);
    // All flags are false, so a new first-page interactor is made on every request, along with
    // whatever sub-interactors the scope yields.
    return new ComposeResultListFirstPageInteractor(featureFlags, composeOfferListWithAttractorInteractor, composeRecommendationsListInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
