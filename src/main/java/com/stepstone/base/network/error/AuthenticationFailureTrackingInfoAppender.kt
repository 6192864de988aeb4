/*
 * Attaches a logout source to LogoutError instances; any other throwable passes through unchanged.
 */
package com.stepstone.base.network.error

import app.error.LogoutError
import app.error.UserJourney
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureTrackingInfoAppender : BiFunction<Throwable, String, Throwable> {

    override fun apply(throwable: Throwable, logoutSource: String): Throwable =
        when (throwable) {
            is LogoutError -> {
                // Builds a new error instead of changing the old one, keeping the original volley
                // error and wrapping the source in a UserJourney.
                LogoutError(
                    throwable.volleyError,
                    UserJourney(logoutSource)
                )
            }
            else -> throwable
        }
}
