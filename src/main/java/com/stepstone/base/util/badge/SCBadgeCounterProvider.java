/*
 * Turns a notification count into badge text. A count of 0 gives an empty string, 1 to 99 give the
 * number itself, and anything above 99 gives the capped template filled with 99, so 150 becomes
 * that template.
 */
package com.stepstone.base.util.badge;

import android.app.Application;

import app.resources4.StringResourceIds;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCBadgeCounterProvider {

  private static final int BADGE_COUNTER_CAP = 99;
  private static final String EMPTY_STRING = "";

  private Application application;

  @Inject
  public SCBadgeCounterProvider(Application application) {
    this.application = application;
  }

  public String formatBadgeCount(long notificationsCount) {
    String badgeState;
    if (notificationsCount > BADGE_COUNTER_CAP) {
      badgeState = application.getString(StringResourceIds.badge_number_capped_template, BADGE_COUNTER_CAP);
    } else if (notificationsCount == 0) {
      badgeState = EMPTY_STRING;
    } else {
      // A negative count also lands here and is shown as it is, for example "-3".
      badgeState = String.valueOf(notificationsCount);
    }
    return badgeState;
  }
}
