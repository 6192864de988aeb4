/*
 * Fills SCDialogFragment's trackerManager from the given scope. The field is unset until inject
 * runs, so injection must precede any use of it.
 */
package com.stepstone.base.common.fragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Members injector for {@link com.stepstone.base.common.fragment.SCDialogFragment}.
 */
@SuppressWarnings("all")
public final class SCDialogFragment__MemberInjector implements MemberInjector<SCDialogFragment> {
  @Override
  public void inject(SCDialogFragment target, Scope scope) {
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
  }
}
