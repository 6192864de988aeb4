/*
 * Sends an email subscription request: the factory builds it from the address, and the request
 * manager runs it synchronously when the returned Completable is subscribed.
 */
package com.stepstone.base.data.repository

import app.api.EmailSubscriptionService
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginRequestRepositoryImpl @Inject constructor(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager
) : EmailSubscriptionService {

    override fun subscribeEmail(email: String): Completable {
        return Completable.fromCallable {
            val magicLinkRequest = requestFactory.createEmailRequest(email)
            // The response is discarded; only a thrown exception becomes an error.
            requestManager.execute(magicLinkRequest)
        }
    }
}
