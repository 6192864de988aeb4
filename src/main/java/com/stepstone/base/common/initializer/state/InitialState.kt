/*
 * Starts the initializer state machine by moving straight to the cryptography step, with no other
 * work of its own.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor

/**
 * First step of the initialization: the cryptography that stored values depend on comes first.
 */
class InitialState : SCApplicationInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        stateContext.transitionTo(SCInitCryptographyUtilState())
    }
}
