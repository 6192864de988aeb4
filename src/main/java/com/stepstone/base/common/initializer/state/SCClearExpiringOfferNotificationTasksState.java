/*
 * Runs as one step of the application initializer: it injects its scheduler, asks it to clear all
 * expiring-offer notification tasks, and then enqueues the state that clears recent-search
 * notification tasks.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import zf.Injector;

public class SCClearExpiringOfferNotificationTasksState extends SCInitializerState {

  @Inject
  SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

  @Override
  public void execute(SCApplicationInitializerExecutor stateMachine) {
    super.execute(stateMachine);

    // Injection must happen before clearAll, because the scheduler field is filled only here.
    Injector.inject(this);

    expiringOfferTaskScheduler.clearAll();

    stateQueue.enqueue(new SCClearRecentSearchNotificationTasksState());
  }
}
