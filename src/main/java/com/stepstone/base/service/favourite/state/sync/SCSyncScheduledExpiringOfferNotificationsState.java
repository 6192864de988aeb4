/*
 * Runs as one step of favourite syncing. It injects the scheduler, clears every scheduled
 * expiring-offer task, schedules the list it was given, and then moves on to check for favourites
 * that need deleting.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.ExpiringOffer;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import java.util.List;

import javax.inject.Inject;

import rf.SyncFavouriteStateMachine;

import injection.ServiceLocator;

public class SCSyncScheduledExpiringOfferNotificationsState extends SCSyncFavouriteState {

  @Inject
  SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

  /**
   * The list passed in when this state was built; it is read only once execute runs.
   */
  private List<ExpiringOffer> offers;

  public SCSyncScheduledExpiringOfferNotificationsState(List<ExpiringOffer> offers) {
    this.offers = offers;
  }

  @Override
  public void execute(SyncFavouriteStateMachine stateMachine) {
    super.execute(stateMachine);

    ServiceLocator.inject(this);

    // Clearing has to come before scheduling. If the order were reversed, clearAll would wipe the
    // tasks that had just been scheduled, and offers absent from the list keep no task from before
    // the sync.
    expiringOfferTaskScheduler.clearAll();
    expiringOfferTaskScheduler.scheduleAll(offers);

    this.stateMachine.transitionTo(new SCCheckForFavouritesToDeleteState());
  }
}
