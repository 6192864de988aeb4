/*
 * Fills the injected fields of SCRecentSearchItemViewHolder from a Toothpick scope: the criteria
 * label helper and the sector filter helper, each resolved by its class. Both fields are assigned
 * directly, so they cannot be private.
 */
package com.stepstone.base.screen.search.fragment.adapter.viewholder;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.screen.search.fragment.adapter.viewholder.SCRecentSearchItemViewHolder}.
 */
@SuppressWarnings("all")
public final class SCRecentSearchItemViewHolder__MemberInjector implements MemberInjector<SCRecentSearchItemViewHolder> {
  @Override
  public void inject(SCRecentSearchItemViewHolder target, Scope scope) {
    target.criteriaLabelUtil = scope.getInstance(com.stepstone.base.util.SCCriteriaLabelUtil.class);
    target.filterSectorUtil = scope.getInstance(com.stepstone.base.db.model.util.SCFilterSectorUtil.class);
  }
}
