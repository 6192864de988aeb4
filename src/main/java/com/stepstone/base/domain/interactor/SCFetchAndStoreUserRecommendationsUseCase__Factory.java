/*
 * Assembles the fetch-and-store user recommendations use case for Toothpick. createInstance
 * settles the scope and looks up ten collaborators: the executor, scheduler provider and Rx
 * factory, the recommendation repository, saved listings store, screen view, session utility, user
 * account repository, settings store and event tracking repository. It then hands them to the
 * constructor in that order. All flag methods return false, so nothing is cached and every
 * injection builds a fresh object.
 */
package com.stepstone.base.domain.interactor;

import app.api.SettingsStore;
import app.api.SavedListingsStore;
import app.api.RecommendedListingsRepository;
import app.api.UserAccountRepository;
import app.api.EventTrackingRepository;
import app.api.ScreenView;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreUserRecommendationsUseCase> {
  @Override
  public SCFetchAndStoreUserRecommendationsUseCase createInstance(Scope scope) {
    // Every lookup below uses this reassigned scope, so the ten dependencies come from the same
    // scope chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    RecommendedListingsRepository recommendedItemsRepository = scope.getInstance(RecommendedListingsRepository.class);
    SavedListingsStore savedItemsStore = scope.getInstance(SavedListingsStore.class);
    ScreenView screenView = scope.getInstance(ScreenView.class);
    SCSessionUtil sessionUtil = scope.getInstance(SCSessionUtil.class);
    UserAccountRepository userAccountRepository = scope.getInstance(UserAccountRepository.class);
    SettingsStore settingsStore = scope.getInstance(SettingsStore.class);
    EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    // Unlike the listing variant, this constructor takes session, account and settings
    // collaborators and no authentication-failure helpers, so the argument list is not
    // interchangeable between the two.
    return new SCFetchAndStoreUserRecommendationsUseCase(backgroundExecutor, schedulerProvider, rxFactory, recommendedItemsRepository, savedItemsStore, screenView, sessionUtil, userAccountRepository, settingsStore, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation to honor, the request scope is used as is.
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
    // Because no singleton marker is reported, Toothpick does not reuse an earlier instance.
    return false;
  }
}
