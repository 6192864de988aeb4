/*
 * Fills the action's expiringOfferTaskScheduler field from the given scope, so that field must be
 * non-private and the scope must be able to resolve the scheduler.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateExpiringOffersSchedulersAction__MemberInjector implements MemberInjector<SCUpdateExpiringOffersSchedulersAction> {
  @Override
  public void inject(SCUpdateExpiringOffersSchedulersAction target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
  }
}
