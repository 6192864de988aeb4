/*
 * Sets the five injected fields of SCMainFiltersPresenter from a Toothpick scope. The presenter's
 * constructor relies on these fields, notably eventBusProvider for bindView, so this must run
 * before it attaches its view.
 */
package com.stepstone.feature.filters.presentation.presenter;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersPresenter__MemberInjector implements MemberInjector<SCMainFiltersPresenter> {
  @Override
  public void inject(SCMainFiltersPresenter target, Scope scope) {
    // Lookups run in field order, and a failure stops before the remaining fields are set.
    target.filterSectionUtil = scope.getInstance(SCFilterSectionUtil.class);
    target.recentSearchAlertFilterMapper = scope.getInstance(SCRecentSearchAlertFilterMapper.class);
    target.resourcesRepository = scope.getInstance(SCResourcesRepository.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
    target.getListingCountUseCase = scope.getInstance(SCGetListingCountUseCase.class);
  }
}
