/*
 * Adapts the tracking-info appender for Completable chains: the given error, rebuilt with the
 * logout source as its user journey when it is a LogoutError, is returned as a failing
 * Completable.
 */
package com.stepstone.base.network.error

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderCompletable(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, CompletableSource> {

    override fun apply(throwable: Throwable, logoutSource: String): CompletableSource =
        Completable.error(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
}
