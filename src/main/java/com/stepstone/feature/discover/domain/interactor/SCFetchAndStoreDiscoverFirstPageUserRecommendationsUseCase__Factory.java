/*
 * Creates SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase objects for Toothpick.
 * createInstance resolves thirteen dependencies and passes them by position to the constructor.
 * These cover threading and Rx helpers, user, settings, listing and saved-item stores, analytics,
 * and authentication-failure handling. No flag is set, so no scope holds an instance and every
 * call builds a fresh use case with fresh lookups.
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

public final class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase> {
  @Override
  public boolean hasSingletonAnnotation() {
    // All five flags return false, so Toothpick neither ties this type to a named scope nor keeps
    // a single shared copy.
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
  public SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope, so each lookup starts there and may be met by
    // a binding in one of its parents.
    Scope targetScope = getTargetScope(scope);
    // Locals are named after their types and fetched in the order of the constructor's parameters,
    // which makes the mapping easy to check when a parameter is added or removed.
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
    // Adding or removing a constructor parameter needs a matching getInstance line above and an
    // edit to this argument list.
    return new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(backgroundExecutor, schedulerProvider, rxFactory, screenView, settingsStore, userAccountRepository, recommendedListingsRepository, savedListingsStore, listingAnalyticsTracker, savedJobsRepository, savedItemsRepository, authenticationFailureSourceAppenderSingle, scAuthenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
