/*
 * Injects the fields of SCJobSearchResultActivity from a Toothpick scope. The application
 * initializer proxy goes into its own field, the notification helper into
 * backgroundNotificationService, and the main navigation intents into homeIntentFactory. Each is
 * resolved by class and assigned directly. No superclass injector runs here, so only these three
 * fields are set.
 */
package com.stepstone.base.screen.searchresult;

import app.navigation.MainNavigationIntents;
import app.search.input.NotificationHelper;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import java.lang.Override;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory adding members injections to the target via
 * the {@link toothpick.MemberInjector} interface instead of using reflection.
 */
@SuppressWarnings({
    "unchecked",
    "by reflection",
})
public final class SCJobSearchResultActivity__MemberInjector implements MemberInjector<SCJobSearchResultActivity> {
  @Override
  public void inject(SCJobSearchResultActivity target, Scope scope) {
    target.applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
    target.backgroundNotificationService = scope.getInstance(NotificationHelper.class);
    target.homeIntentFactory = scope.getInstance(MainNavigationIntents.class);
  }
}
