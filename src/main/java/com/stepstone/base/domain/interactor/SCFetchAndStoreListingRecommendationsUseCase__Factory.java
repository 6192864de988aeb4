/*
 * Builds the fetch-and-store listing recommendations use case for the Toothpick injector.
 * createInstance settles the scope, resolves eleven collaborators from it and passes them to the
 * constructor: threading and Rx helpers, the recommendation repository, saved-listing store and
 * repository, screen view, feature flags, analytics tracker and two authentication-failure
 * helpers. Every annotation flag method answers false, so Toothpick applies no scope, singleton or
 * releasable handling, and each request through this factory yields a new instance.
 */
package com.stepstone.base.domain.interactor;

import app.api.ListingAnalyticsTracker;
import app.api.RecommendedListingsRepository;
import app.api.SavedItemsRepository;
import app.api.SavedListingsStore;
import app.api.ScreenView;

import app.search.input.FeatureFlags;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreListingRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreListingRecommendationsUseCase> {
  @Override
  public SCFetchAndStoreListingRecommendationsUseCase createInstance(Scope scope) {
    // The scope is settled before any lookup so that all eleven dependencies resolve against one
    // scope chain, meaning the caller's scope and its parents.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    RecommendedListingsRepository recommendedListingsRepository = scope.getInstance(RecommendedListingsRepository.class);
    SavedListingsStore savedItemStore = scope.getInstance(SavedListingsStore.class);
    ScreenView screenView = scope.getInstance(ScreenView.class);
    SavedItemsRepository savedItemsRepository = scope.getInstance(SavedItemsRepository.class);
    FeatureFlags featureFlags = scope.getInstance(FeatureFlags.class);
    // The ListingAnalyticsTracker binding is held under the name eventTrackingRepository and goes
    // into the ninth constructor position.
    ListingAnalyticsTracker eventTrackingRepository = scope.getInstance(ListingAnalyticsTracker.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = scope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = scope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Arguments are passed in the constructor's parameter order, so adding or removing a
    // dependency means changing both the lookups above and this call.
    return new SCFetchAndStoreListingRecommendationsUseCase(backgroundExecutor, schedulerProvider, rxFactory, recommendedListingsRepository, savedItemStore, screenView, savedItemsRepository, featureFlags, eventTrackingRepository, authenticationFailureSourceAppender, authenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned unchanged, so the use case belongs to whichever scope
    // requested it rather than to a fixed ancestor.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
