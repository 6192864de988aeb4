/*
 * Subscribes an email address; the Completable carries only completion or an error.
 */
package app.api

import io.reactivex.Completable


interface EmailSubscriptionService {

    fun subscribeEmail(email: String): Completable
}
