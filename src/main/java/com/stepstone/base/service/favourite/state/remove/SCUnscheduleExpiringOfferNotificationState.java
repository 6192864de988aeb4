/*
 * Runs as one step of the remove-favourite state machine. It unschedules the notification for the
 * expiring offer the machine holds, then moves to the user status check.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.db.model.ExpiringOffer;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import rf.RemoveFavouriteStateMachine;

import injection.ServiceLocator;

public class SCUnscheduleExpiringOfferNotificationState extends SCRemoveFavouriteState {

  @Inject
  SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

  @Override
  public void execute(RemoveFavouriteStateMachine stateMachine) {
    super.execute(stateMachine);

    ServiceLocator.inject(this);

    // The offer comes from the state machine, so it must already be set there before this step
    // runs.
    ExpiringOffer expiringOffer = this.stateMachine.getExpiringOffer();

    // Unlike the create step, this step checks nothing about the offer before passing it to
    // unschedule.
    expiringOfferTaskScheduler.unschedule(expiringOffer);

    this.stateMachine.transitionTo(new SCCheckUserStatusState());
  }
}
