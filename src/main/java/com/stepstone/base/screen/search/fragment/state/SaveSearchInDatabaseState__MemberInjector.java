/*
 * Supplies the five dependencies of SaveSearchInDatabaseState, each resolved by class from the
 * given Toothpick scope and assigned straight into its fields. They are a date provider, the home
 * and saved-search navigation intents, the recent search repository, and the use case that records
 * a search's source. No superclass injector runs, so only these fields are set.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState}.
 */
public final class SaveSearchInDatabaseState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState target, Scope scope) {
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.homeIntentFactory = scope.getInstance(app.navigation.MainNavigationIntents.class);
    target.searchRepository = scope.getInstance(app.api.RecentSearchRepository.class);
    target.searchResultScreenIntentFactory = scope.getInstance(app.navigation.SavedSearchIntents.class);
    target.setSearchSourceUseCase = scope.getInstance(com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase.class);
  }
}
