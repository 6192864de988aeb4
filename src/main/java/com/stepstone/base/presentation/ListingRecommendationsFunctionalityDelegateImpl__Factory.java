/*
 * Lets Toothpick build ListingRecommendationsFunctionalityDelegateImpl from nine dependencies
 * looked up in the scope it is injected from. Unlike the root-scoped factories, getTargetScope
 * returns the given scope and every flag is false. So each injection gets a new instance, and
 * bindings in a child scope take part in resolving its dependencies.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl.
 */
@SuppressWarnings("all")
public final class ListingRecommendationsFunctionalityDelegateImpl__Factory implements Factory<ListingRecommendationsFunctionalityDelegateImpl> {

  @Override
  public ListingRecommendationsFunctionalityDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase.class);
    app.search.input.FeatureFlags param2 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase param3 = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    // The factories of these two delegates return the given scope and keep no instance. When they
    // are built through those factories, each new recommendations delegate receives its own fresh
    // saving and pending-application delegates.
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl param4 = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl param5 = targetScope.getInstance(com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl.class);
    app.api.ListingAnalyticsTracker param6 = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    app.api.UserAccountRepository param7 = targetScope.getInstance(app.api.UserAccountRepository.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param8 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.base.util.SCSessionUtil param9 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // The nine arguments go in constructor order. Since all differ in type, a constructor change
    // makes this line fail to compile until it is updated.
    ListingRecommendationsFunctionalityDelegateImpl target = new ListingRecommendationsFunctionalityDelegateImpl(param1, param2, param3, param4, param5, param6, param7, param8, param9);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
