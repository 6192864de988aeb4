/*
 * Builds a ResultListDeepLinkHandlingUseCase for Toothpick by resolving eleven collaborators from
 * the requesting scope and passing them positionally to its constructor. The first three, a
 * BackgroundExecutor, a SchedulerProvider and an SCRxFactory, come in the same order as in
 * SCUpdateRecentSearchInDatabaseUseCase__Factory, followed by locale, deep-link resolver,
 * database, settings, remote config, listing analytics, recent search and tracker dependencies.
 * Nothing is cached by this factory, so each request builds a new use case.
 */
package com.stepstone.base.core.bottomnavigation.interactor;

import app.api.ListingAnalyticsTracker;
import app.api.RecentSearchRepository;
import app.api.RemoteConfigStore;
import app.api.SettingsStore;

import app.search.input.DeepLinkResolver;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListDeepLinkHandlingUseCase__Factory implements Factory<ResultListDeepLinkHandlingUseCase> {
  @Override
  public ResultListDeepLinkHandlingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    DeepLinkResolver deepLinkResolver = targetScope.getInstance(DeepLinkResolver.class);
    SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    // BottomNavigationDeepLinkResolverViewModel__Factory asks its scope for this use case, so the
    // scope serving that view model must be able to supply all eleven dependencies resolved here.
    ResultListDeepLinkHandlingUseCase resultListDeepLinkHandlingUseCase = new ResultListDeepLinkHandlingUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, sCLocaleUtil, deepLinkResolver, sCDatabaseHelper, settingsStore, remoteConfigStore, listingAnalyticsTracker, recentSearchRepository, sCTrackerManager);
    return resultListDeepLinkHandlingUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups start in the caller's scope, so a binding in an inner scope takes precedence over
    // one in its parents.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
