/*
 * Toothpick factory that assembles an SCDiscoverViewModel from fifteen collaborators fetched from
 * the requesting scope. These are the recommendation page use cases, the offer and login use
 * cases, stores, gateways, trackers, list delegates, feature flags and the session helper.
 * createInstance resolves them one by one and passes them positionally to the constructor, so
 * their order must match the constructor's parameter order. No scope or singleton flag is set, so
 * each injection yields its own view model.
 */
package com.stepstone.feature.discover.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel.
 */
@SuppressWarnings("all")
public final class SCDiscoverViewModel__Factory implements Factory<SCDiscoverViewModel> {

  @Override
  public SCDiscoverViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // First-page and next-page loading are separate use case types, and each is resolved on its
    // own.
    com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase userRecommendationsFirstPageUseCase = targetScope.getInstance(com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase.class);
    com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase userRecommendationsNextPageUseCase = targetScope.getInstance(com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase.class);
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase getPersistedInfoForOffersUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase getUpdatedJobsIdsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase.class);
    com.stepstone.base.domain.interactor.SCReloadJobsUseCase reloadJobsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCReloadJobsUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase.class);
    // From here on the locals are looked up by their declared interface types. The scope's binding
    // for each type therefore decides which concrete object the view model receives.
    app.api.SavedListingsStore userRecommendationsLocalRepository = targetScope.getInstance(app.api.SavedListingsStore.class);
    gateway.OfferUpdatesGateway pageViewTrackingRepository = targetScope.getInstance(gateway.OfferUpdatesGateway.class);
    app.api.ListingAnalyticsTracker eventTrackingRepository = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    gateway.OfferSavingGateway discoverEventTrackingRepository = targetScope.getInstance(gateway.OfferSavingGateway.class);
    // This delegate is requested by its concrete class rather than by an interface.
    com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl savingOfferOnListFunctionalityDelegate = targetScope.getInstance(com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl.class);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.attachments.view.Dismissible pendingApplicationListFunctionalityDelegate = targetScope.getInstance(app.attachments.view.Dismissible.class);
    // The arguments are positional, in the same order as the locals above.
    SCDiscoverViewModel target = new SCDiscoverViewModel(userRecommendationsFirstPageUseCase, userRecommendationsNextPageUseCase, getPersistedInfoForOffersUseCase, listenForLoginEventUseCase, getUpdatedJobsIdsUseCase, reloadJobsUseCase, getUpdatedApplyStatusUseCase, userRecommendationsLocalRepository, pageViewTrackingRepository, eventTrackingRepository, discoverEventTrackingRepository, savingOfferOnListFunctionalityDelegate, featureResolver, sessionUtil, pendingApplicationListFunctionalityDelegate);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Every collaborator comes from the scope that asked for the view model.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means no view model is shared between injections.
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
