/*
 * Turns a throwable and a logout source into a failing Observable of element type T, after the
 * appender rebuilds any LogoutError to carry the source as its user journey.
 */
package com.stepstone.base.network.error

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import toothpick.InjectConstructor

@InjectConstructor
class AuthenticationFailureSourceAppenderObservable<T : Any>(
    private val authenticationFailureTrackingInfoAppender: AuthenticationFailureTrackingInfoAppender
) : BiFunction<Throwable, String, ObservableSource<out T>> {

    override fun apply(throwable: Throwable, logoutSource: String): ObservableSource<out T> =
        Observable.error<T>(authenticationFailureTrackingInfoAppender.apply(throwable, logoutSource))
}
