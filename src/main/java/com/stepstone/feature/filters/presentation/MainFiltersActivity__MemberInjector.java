/*
 * Fills the three injected fields of MainFiltersActivity from a Toothpick scope. It is used by
 * MainFiltersActivity__Factory after the activity is constructed.
 */
package com.stepstone.feature.filters.presentation;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.util.analytics.command.pageview.SCFiltersMenuPageView;
import com.stepstone.feature.filters.service.filters.factory.SCFiltersServiceConnectorFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFiltersActivity__MemberInjector implements MemberInjector<MainFiltersActivity> {
  @Override
  public void inject(MainFiltersActivity target, Scope scope) {
    // Each lookup resolves in the given scope. A failed lookup stops before the later fields are
    // set.
    target.filtersServiceConnectorFactory = scope.getInstance(SCFiltersServiceConnectorFactory.class);
    target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
    target.filtersMenuPageView = scope.getInstance(SCFiltersMenuPageView.class);
  }
}
