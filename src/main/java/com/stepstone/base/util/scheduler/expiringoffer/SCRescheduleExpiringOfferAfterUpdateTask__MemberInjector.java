/*
 * Fills the four injectable fields of SCRescheduleExpiringOfferAfterUpdateTask from a Toothpick
 * scope.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import app.rx.SchedulerProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.api.SettingsStore;

public final class SCRescheduleExpiringOfferAfterUpdateTask__MemberInjector implements MemberInjector<SCRescheduleExpiringOfferAfterUpdateTask> {
  @Override
  public void inject(SCRescheduleExpiringOfferAfterUpdateTask target, Scope scope) {
    // Fields are assigned directly, which works only because they are package-private and this
    // injector shares their package. Each value comes from the scope passed in, and the order of
    // these four lookups carries no dependency between them.
    target.favouriteDatabaseTaskFactory = (SCFavouriteDatabaseTaskFactory) scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.updateExpiringOffersSchedulersAction = (SCUpdateExpiringOffersSchedulersAction) scope.getInstance(SCUpdateExpiringOffersSchedulersAction.class);
    target.preferencesRepository = (SettingsStore) scope.getInstance(SettingsStore.class);
    target.schedulersTransformer = (SchedulerProvider) scope.getInstance(SchedulerProvider.class);
  }
}
