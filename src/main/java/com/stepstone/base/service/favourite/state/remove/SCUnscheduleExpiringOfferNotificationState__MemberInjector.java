/*
 * Assigns the state's scheduler field from the scope; because the field is set directly, it cannot
 * be private.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnscheduleExpiringOfferNotificationState__MemberInjector implements MemberInjector<SCUnscheduleExpiringOfferNotificationState> {
  @Override
  public void inject(SCUnscheduleExpiringOfferNotificationState target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
  }
}
