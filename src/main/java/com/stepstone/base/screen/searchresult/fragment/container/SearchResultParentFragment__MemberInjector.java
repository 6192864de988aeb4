/*
 * Injects the fields of SearchResultParentFragment from a Toothpick scope. The fields inherited
 * from SCFragment are filled first through SCFragment's own injector; then the thirteen fields of
 * the result list container are filled, each resolved by class. Several fields are named
 * differently from their types: eventTrackingRepository holds the ListingAnalyticsTracker,
 * listingScreenIntentFactory holds the ListingIntents, searchIntentFactory holds the
 * RecentSearchesIntents, and preferencesRepository holds the SettingsStore.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import app.api.ListingAnalyticsTracker;
import app.api.SettingsStore;
import app.navigation.ListingIntents;
import app.navigation.RecentSearchesIntents;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import fragmentproviders.JobSearchResultListFragmentProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SearchResultParentFragment__MemberInjector implements MemberInjector<SearchResultParentFragment> {
  /**
   * One parent injector is kept for each instance of this injector; it handles only the fields
   * that SCFragment declares.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SearchResultParentFragment target, Scope scope) {
    // Runs before the subclass fields, so the inherited fields are already in place when the
    // fields below are resolved.
    superMemberInjector.inject(target, scope);
    target.pageViewFactory = scope.getInstance(SCPageViewFactory.class);
    target.getTopRecentSearchUseCase = scope.getInstance(GetTopRecentSearchUseCase.class);
    target.jobSearchResultListFragmentProvider = scope.getInstance(JobSearchResultListFragmentProvider.class);
    target.markListingAsSeenUseCase = scope.getInstance(MarkListingAsSeenUseCase.class);
    target.eventTrackingRepository = scope.getInstance(ListingAnalyticsTracker.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.jobSearchResultNavigator = scope.getInstance(SearchResultNavigator.class);
    target.listingScreenIntentFactory = scope.getInstance(ListingIntents.class);
    target.searchIntentFactory = scope.getInstance(RecentSearchesIntents.class);
    // The binding is requested by the implementation class SCAppIndexingRepositoryImpl, not by an
    // interface.
    target.appIndexingRepository = scope.getInstance(SCAppIndexingRepositoryImpl.class);
    target.searchBarConfig = scope.getInstance(ResultListSearchBarConfig.class);
    target.preferencesRepository = scope.getInstance(SettingsStore.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
  }
}
