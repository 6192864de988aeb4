/*
 * Injects an ApplySuccessConfirmationFragment's fields with Toothpick. It first runs the
 * SCFragment injector for inherited members, then fills the presenter, navigator and personalized
 * text provider from the same scope.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;

import contract.ApplySuccessConfirmationPresenterContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessConfirmationFragment__MemberInjector implements MemberInjector<ApplySuccessConfirmationFragment> {
  /**
   * Injects the fields declared on SCFragment, so the base class members are filled too.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(ApplySuccessConfirmationFragment target, Scope scope) {
    // The superclass fields are injected before the fragment's own three fields, and both use one
    // scope.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(ApplySuccessConfirmationPresenterContract.class);
    target.navigator = scope.getInstance(ApplySuccessNavigator.class);
    target.personalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);
  }
}
