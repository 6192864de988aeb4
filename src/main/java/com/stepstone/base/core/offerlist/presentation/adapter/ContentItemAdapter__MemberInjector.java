/*
 * Fills seven dependency fields of an existing ContentItemAdapter from the given Toothpick scope.
 * The fields must be reachable from this package and stay unset until inject runs.
 */
package com.stepstone.base.core.offerlist.presentation.adapter;

import app.api.SettingsStore;

import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.volley.SCVolleyUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ContentItemAdapter__MemberInjector implements MemberInjector<ContentItemAdapter> {
  @Override
  public void inject(ContentItemAdapter target, Scope scope) {
    // Each lookup uses the scope passed in directly, with no target-scope step.
    target.listingDateLabelProvider = scope.getInstance(ListingDateLabelProvider.class);
    target.viewUtil = scope.getInstance(SCViewUtil.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
    target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
    target.contentListItemsWrapper = scope.getInstance(SCContentListItemsWrapper.class);
    target.listingMapper = scope.getInstance(ListingMapper.class);
    // The field named preferencesRepository receives the SettingsStore binding.
    target.preferencesRepository = scope.getInstance(SettingsStore.class);
  }
}
