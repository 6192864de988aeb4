/*
 * Turns a throwable and a logout source into a failing Single of type T; the appender first
 * rebuilds any LogoutError with the source as its user journey.
 */
package com.stepstone.base.network.error

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderSingle<T : Any>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, SingleSource<out T>> {

    override fun apply(throwable: Throwable, logoutSource: String): SingleSource<out T> =
        Single.error<T>(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
}
