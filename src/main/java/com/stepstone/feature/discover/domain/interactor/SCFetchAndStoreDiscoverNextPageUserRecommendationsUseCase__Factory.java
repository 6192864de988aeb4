/*
 * Gives Toothpick new SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase objects. It uses
 * the same thirteen dependencies, in the same order, as the first-page use case factory in this
 * package. createInstance asks the caller's scope for each dependency and passes them straight to
 * the constructor. Every flag is false, so nothing is shared and two requests produce two separate
 * use cases.
 */
package com.stepstone.feature.discover.domain.interactor;

import app.api.ScreenView;
import app.api.SettingsStore;
import app.api.UserAccountRepository;
import app.api.RecommendedListingsRepository;
import app.api.SavedListingsStore;
import app.api.ListingAnalyticsTracker;
import app.api.SavedJobsRepository;
import app.api.SavedItemsRepository;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase> {
  @Override
  public boolean hasSingletonAnnotation() {
    // Without a singleton or scope marking, the object is not cached and can be created in
    // whichever scope asks for it.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase createInstance(Scope scope) {
    // The target scope is the calling scope itself; bindings not found there are searched for in
    // its ancestors.
    Scope targetScope = getTargetScope(scope);
    // Resolution follows the constructor's parameter order; keep these lookups in step with the
    // argument list below.
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ScreenView screenView = targetScope.getInstance(ScreenView.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    UserAccountRepository userAccountRepository = targetScope.getInstance(UserAccountRepository.class);
    RecommendedListingsRepository recommendedListingsRepository = targetScope.getInstance(RecommendedListingsRepository.class);
    SavedListingsStore savedListingsStore = targetScope.getInstance(SavedListingsStore.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    SavedItemsRepository savedItemsRepository = targetScope.getInstance(SavedItemsRepository.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor scAuthenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Arguments are passed by position, so this list must match the constructor signature exactly,
    // with all thirteen types in order.
    return new SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(backgroundExecutor, schedulerProvider, rxFactory, screenView, settingsStore, userAccountRepository, recommendedListingsRepository, savedListingsStore, listingAnalyticsTracker, savedJobsRepository, savedItemsRepository, authenticationFailureSourceAppenderSingle, scAuthenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
