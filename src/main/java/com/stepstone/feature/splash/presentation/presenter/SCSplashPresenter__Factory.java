/*
 * Builds an SCSplashPresenter from fifteen dependencies looked up in the requesting scope:
 * deep-link and feature-flag services, tracking, remote configuration and settings stores, a text
 * and a user provider, and use cases for user status, recent searches, notifications and filters.
 * getTargetScope returns that scope unchanged and every flag is false, so the presenter is
 * unscoped and each request builds a new one, running all fifteen lookups again.
 */
package com.stepstone.feature.splash.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.presentation.presenter.SCSplashPresenter.
 */
@SuppressWarnings("all")
public final class SCSplashPresenter__Factory implements Factory<SCSplashPresenter> {

  @Override
  public SCSplashPresenter createInstance(Scope scope) {
    // All fifteen lookups go through this one scope, so a dependency missing from it and all its
    // parents makes getInstance throw and stops the presenter from being built.
    Scope targetScope = getTargetScope(scope);
    app.search.input.DeepLinkResolver deepLinkingService = targetScope.getInstance(app.search.input.DeepLinkResolver.class);
    app.api.ListingAnalyticsTracker eventTrackingRepository = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    app.api.RemoteConfigStore configRepository = targetScope.getInstance(app.api.RemoteConfigStore.class);
    // SCInitApplicationOnSplashScreenUseCase is unscoped, so each presenter receives its own use
    // case, which is itself newly built from six further lookups.
    com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase initApplicationUseCase = targetScope.getInstance(com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase.class);
    com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider textProvider = targetScope.getInstance(com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCUserProvider userProvider = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase checkUserStatusUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase.class);
    com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase getRecentSearchUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase emitDeepLinkCidUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase.class);
    com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase scheduleLoginNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase.class);
    com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase scheduleOnboardingNotCompletedNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase.class);
    com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase createFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase.class);
    com.stepstone.base.domain.interactor.RefreshFiltersUseCase refreshFiltersUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.RefreshFiltersUseCase.class);
    // The same FeatureFlags type is also requested by the init use case's factory; whether both
    // receive one object depends on how that type is bound, not on this factory.
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // Fifteen positional arguments must line up with the constructor; several are use cases, so
    // they should be checked against the parameter list when either side changes.
    SCSplashPresenter target = new SCSplashPresenter(deepLinkingService, eventTrackingRepository, configRepository, initApplicationUseCase, textProvider, preferencesRepository, userProvider, checkUserStatusUseCase, getRecentSearchUseCase, emitDeepLinkCidUseCase, scheduleLoginNotificationUseCase, scheduleOnboardingNotCompletedNotificationUseCase, createFirstRecentSearchInDatabaseUseCase, refreshFiltersUseCase, featureResolver);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope climb happens here, so the presenter lives only as long as whatever holds it, and
    // is never kept by Toothpick.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means Toothpick does not install this type in a scope, which together with the false
    // singleton flag gives a new instance per injection.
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
