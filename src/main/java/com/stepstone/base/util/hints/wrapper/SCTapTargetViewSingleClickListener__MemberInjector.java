/*
 * Sets an SCTapTargetViewSingleClickListener's date provider and time util from the given scope;
 * both fields must be visible to this class for the direct assignments to compile.
 */
package com.stepstone.base.util.hints.wrapper;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the injected fields of a SCTapTargetViewSingleClickListener from the given scope.
 */
@SuppressWarnings("all")
public final class SCTapTargetViewSingleClickListener__MemberInjector implements MemberInjector<SCTapTargetViewSingleClickListener> {
  @Override
  public void inject(SCTapTargetViewSingleClickListener target, Scope scope) {
    target.dateProvider = scope.getInstance(SCDateProvider.class);
    target.timeUtil = scope.getInstance(SCTimeUtil.class);
  }
}
