/*
 * Runs as one step of the create-favourite state machine. It injects the scheduler and reads the
 * expiring offer held by the machine. It schedules a notification only when that offer has no
 * schedule yet, then moves on to the user status check.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.db.model.ExpiringOffer;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import rf.CreateFavouriteStateMachine;

import injection.ServiceLocator;

public class SCScheduleExpiringOfferNotificationState extends SCCreateFavouriteState {

  @Inject
  SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

  @Override
  public void execute(CreateFavouriteStateMachine stateMachine) {
    super.execute(stateMachine);

    // The scheduler field stays unset until this call, so injection has to come before the offer
    // is handled.
    ServiceLocator.inject(this);

    ExpiringOffer expiringOffer = this.stateMachine.getExpiringOffer();

    // An offer that already has a schedule is not passed to the scheduler, but the transition
    // below still happens either way.
    if (expiringOffer.getSchedule() == null) {
      expiringOfferTaskScheduler.schedule(expiringOffer);
    }

    this.stateMachine.transitionTo(new SCCheckUserStatusState());
  }
}
