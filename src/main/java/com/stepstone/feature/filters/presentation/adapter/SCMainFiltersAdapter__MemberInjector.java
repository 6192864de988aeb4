/*
 * Sets the filter item helper and the filters mapper on an existing SCMainFiltersAdapter from a
 * Toothpick scope. The fields are set in place, so the adapter is not recreated.
 */
package com.stepstone.feature.filters.presentation.adapter;

import com.stepstone.base.db.model.util.SCFilterItemUtil;
import com.stepstone.feature.filters.presentation.mapper.SCFiltersMapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMainFiltersAdapter__MemberInjector implements MemberInjector<SCMainFiltersAdapter> {
  @Override
  public void inject(SCMainFiltersAdapter target, Scope scope) {
    target.filterItemUtil = scope.getInstance(SCFilterItemUtil.class);
    target.filtersMapper = scope.getInstance(SCFiltersMapper.class);
  }
}
