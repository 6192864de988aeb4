/*
 * Fills an SCApplyNowSuccessRecommenderFragment's presenter and navigator fields from a Toothpick
 * scope. It injects the members inherited from SCFragment first.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;

import applycontract.ApplySuccessRecommenderPresenterContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFragment__MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFragment> {
  /**
   * Handles the SCFragment base class fields, so this class sets only the two fields declared on
   * the fragment.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(SCApplyNowSuccessRecommenderFragment target, Scope scope) {
    // Base class injection runs first with the same scope, so both levels are resolved from one
    // scope.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ApplySuccessRecommenderPresenterContract.class);
    target.navigator = scope.getInstance(ApplySuccessNavigator.class);
  }
}
