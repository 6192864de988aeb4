/*
 * Fills SCFragment's fragmentUtil and trackerManager from the scope passed to inject. The two
 * lookups are independent, and neither field is set before inject runs.
 */
package com.stepstone.base.common.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.common.fragment.SCFragment}.
 */
@SuppressWarnings("all")
public final class SCFragment__MemberInjector implements MemberInjector<SCFragment> {
  @Override
  public void inject(SCFragment target, Scope scope) {
    target.fragmentUtil = scope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}
