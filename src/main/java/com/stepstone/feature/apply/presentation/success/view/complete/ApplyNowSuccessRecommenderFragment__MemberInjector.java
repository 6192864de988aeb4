/*
 * A scope calls inject with the fragment and the scope to resolve from. Both fields are assigned
 * directly, so the fragment must keep them visible to this class.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import app.navigation.JobAlertIntents;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the apply-success recommendations fragment: the base fragment's fields first, then the
 * job alert intents and the navigator that open a recommended offer.
 */
public final class ApplyNowSuccessRecommenderFragment__MemberInjector implements MemberInjector<ApplyNowSuccessRecommenderFragment> {
  /**
   * One base-class injector is created per instance and reused for every inject call.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override
  public void inject(ApplyNowSuccessRecommenderFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.intentFactory = scope.getInstance(JobAlertIntents.class);
    // ApplySuccessNavigator's own factory resolves its dependencies in the activity scope above
    // this scope.
    target.navigator = scope.getInstance(ApplySuccessNavigator.class);
  }
}
