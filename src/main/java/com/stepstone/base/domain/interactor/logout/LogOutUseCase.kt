/*
 * Implementations of LogOutCleanUp do their clearing in cleanUp, which takes no arguments and
 * returns nothing.
 */
package com.stepstone.base.domain.interactor.logout

/**
 * The log-out contract under which a feature registers what it clears when the user logs out.
 */
interface LogOutUseCase {

    interface LogOutCleanUp {
        fun cleanUp()
    }
}
