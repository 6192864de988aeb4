/*
 * Fills the fragment's injected fields from a Toothpick scope. It first runs the SCFragment
 * injector for the inherited members, then assigns each of this class's own dependencies by asking
 * the scope for an instance of the field's type. The list fragment provider, criteria mapper,
 * intent factories and navigator set here must all be in place before onCreate reads them.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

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

import intentfactory.ListingScreenIntentFactory;
import intentfactory.SearchIntentFactory;

import provider.SearchResultListFragmentProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

import repository.EventTrackingRepository;
import repository.PreferencesRepository;

public final class SCSearchResultParentFragment__MemberInjector implements MemberInjector<SCSearchResultParentFragment> {
  /**
   * Created once per injector object and reused for every inject call on it.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCSearchResultParentFragment target, Scope scope) {
    // Superclass fields are filled before this class's own, so inherited members are already set
    // when the assignments below run.
    superMemberInjector.inject(target, scope);
    // These assignments do not depend on one another, so their order here does not matter.
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.pageViewFactory = scope.getInstance(SCPageViewFactory.class);
    target.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    target.markListingAsSeenUseCase = scope.getInstance(MarkListingAsSeenUseCase.class);
    // The scope is asked for the concrete implementation class rather than an interface, so it
    // must be able to supply SCAppIndexingRepositoryImpl itself.
    target.appIndexingRepository = scope.getInstance(SCAppIndexingRepositoryImpl.class);
    target.getTopRecentSearchUseCase = scope.getInstance(GetTopRecentSearchUseCase.class);
    target.jobSearchResultListFragmentProvider = scope.getInstance(SearchResultListFragmentProvider.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.searchBarConfig = scope.getInstance(ResultListSearchBarConfig.class);
    target.searchIntentFactory = scope.getInstance(SearchIntentFactory.class);
    target.listingScreenIntentFactory = scope.getInstance(ListingScreenIntentFactory.class);
    // The navigator field is filled with whatever the scope supplies for the SearchResultNavigator
    // type.
    target.jobSearchResultNavigator = scope.getInstance(SearchResultNavigator.class);
  }
}
