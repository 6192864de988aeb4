/*
 * Runs as the logout step that asks the scheduler to clear all expiring-offer notification tasks,
 * then hands over to the state that deletes favourites from the database.
 */
package com.stepstone.base.service.favourite.state.logout;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import rf.LogoutStateMachine;

import injection.ServiceLocator;

public class SCUnscheduleAllExpiringOfferNotificationsState extends SCLogoutFavouriteState {

  @Inject
  SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

  @Override
  public void execute(LogoutStateMachine stateMachine) {
    super.execute(stateMachine);

    // The scheduler is injected on each execute, before clearAll uses it.
    ServiceLocator.inject(this);

    expiringOfferTaskScheduler.clearAll();

    this.stateMachine.transitionTo(new SCDeleteFavouritesInDatabaseState());
  }
}
