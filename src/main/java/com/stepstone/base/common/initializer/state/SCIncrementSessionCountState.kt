/*
 * Startup state that calls dismiss on the injected AuthStateContract and then moves straight to
 * the first-start check state, without waiting on any asynchronous result.
 */
package com.stepstone.base.common.initializer.state

import app.search.input.AuthStateContract
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import injection.ServiceLocator
import javax.inject.Inject

class SCIncrementSessionCountState : SCApplicationInitializerState() {
    @Inject
    lateinit var appRatingService: AuthStateContract


    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        ServiceLocator.inject(this);
        appRatingService.dismiss()
        this.stateContext.transitionTo(SCCheckFirstStartState())
    }
}
