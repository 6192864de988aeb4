/*
 * Acts as an RxJava consumer that forwards a list of expiring offers to the task scheduler. Its
 * own field is filled by the service locator when it is constructed.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import com.stepstone.base.db.model.ExpiringOffer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import injection.ServiceLocator;

public class SCUpdateExpiringOffersSchedulersAction implements Consumer<List<ExpiringOffer>> {

    /**
     * Set during construction through ServiceLocator.inject and used only by accept.
     */
    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    public SCUpdateExpiringOffersSchedulersAction() {
        ServiceLocator.inject(this);
    }

    @Override
    public void accept(List<ExpiringOffer> expiringOffers) {
        // An empty list returns without calling the scheduler. A null list throws
        // NullPointerException here before any scheduling happens.
        boolean isListEmpty = expiringOffers.isEmpty();

        if (!isListEmpty) {
            expiringOfferTaskScheduler.schedule(expiringOffers);
        }
    }
}
