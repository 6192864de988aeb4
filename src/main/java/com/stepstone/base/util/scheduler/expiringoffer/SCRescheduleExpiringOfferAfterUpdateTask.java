/*
 * Bundles four collaborators for rescheduling expiring-offer work: the scheduling action, a
 * scheduler provider, settings and a favourites database task factory. Its constructor fills them
 * through the service locator.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import app.rx.SchedulerProvider;

import javax.inject.Inject;

import app.api.SettingsStore;

import injection.ServiceLocator;

public class SCRescheduleExpiringOfferAfterUpdateTask {

    @Inject
    SCUpdateExpiringOffersSchedulersAction updateExpiringOffersSchedulersAction;

    @Inject
    SchedulerProvider schedulersTransformer;

    @Inject
    SettingsStore preferencesRepository;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    /**
     * The fields stay null until ServiceLocator.inject(this) returns, so nothing in the
     * constructor may read them before that call.
     */
    public SCRescheduleExpiringOfferAfterUpdateTask() {
        ServiceLocator.inject(this);
    }
}
