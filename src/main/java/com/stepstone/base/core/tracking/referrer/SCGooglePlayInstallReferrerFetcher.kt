/*
 * Fetches the Google Play install referrer and remembers in shared preferences that it has been
 * handled, so once that flag is set later calls do nothing. fetchInstallReferrer checks the flag
 * and, if it is unset, requestInstallReferrer builds a client, opens a connection and waits for
 * the listener. On an OK setup the flag is set before the referrer is read, wrapped in
 * AssistedLoginUseCase and handed to the callback. Any other response code also sets the flag but
 * delivers nothing. The connection is closed in both branches, and a service disconnect before
 * setup finishes reconnects with the same listener.
 */
package com.stepstone.base.core.tracking.referrer

import android.app.Application
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import logging.Logger
import referrermodel.AssistedLoginUseCase
import javax.inject.Inject

class SCGooglePlayInstallReferrerFetcher @Inject constructor(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
) {

    private fun requestInstallReferrer(installReferrerCallback: (AssistedLoginUseCase) -> Unit) {
        val referrerClient = InstallReferrerClient
            .newBuilder(application)
            .build()

        Logger.debug("Fetching Google Play install referrer")

        referrerClient.startConnection(object : InstallReferrerStateListener {

            // In-memory guard for this connection only; onInstallReferrerServiceDisconnected
            // checks this field, not the stored preference, to decide whether to reconnect.
            private var processed = false

            private fun markReferrerProcessed() {
                processed = true
                with(sharedPreferencesRepository) {
                    putBoolean(KEY_REFERRAL_PROCESSED, true)
                }
            }

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // The flag is set before the read, so a RemoteException below still counts as
                    // processed and later calls will not request the referrer again.
                    markReferrerProcessed()

                    try {
                        val response = referrerClient.installReferrer
                        Logger.debug("Install referrer found: ${response.installReferrer}")
                        installReferrerCallback(AssistedLoginUseCase(response))
                    } catch (e: RemoteException) {
                        Logger.warn("Acquisition - RemoteException while retrieving referrer information (%s)", e.localizedMessage ?: "unknown")
                    } finally {
                        // Runs after a successful callback and after a RemoteException alike, so
                        // the connection is always released once setup succeeded.
                        referrerClient.endConnection()
                    }
                } else {
                    Logger.warn("Couldn't obtain install referrer. Response code: $responseCode")
                    // Any non-OK response code is treated as final: the flag is persisted, so no
                    // retry happens on later calls.
                    markReferrerProcessed()
                    referrerClient.endConnection()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                if (!processed) {
                    // Reconnects with the same listener object, so its processed field carries
                    // over; once setup has finished, a later disconnect no longer reconnects.
                    referrerClient.startConnection(this)
                }
            }
        })
    }

    private fun isReferrerProcessed() = with(sharedPreferencesRepository) {
        getBoolean(KEY_REFERRAL_PROCESSED)
    }

    /**
     * The callback runs later from the listener, and never if the flag is already set or the
     * referrer read throws.
     */
    fun fetchInstallReferrer(installReferrerCallback: (AssistedLoginUseCase) -> Unit) {
        if (!isReferrerProcessed()) {
            requestInstallReferrer(installReferrerCallback)
        }
    }

    companion object {
        private const val KEY_REFERRAL_PROCESSED = "referrerHasBeenProcessed"
    }
}
