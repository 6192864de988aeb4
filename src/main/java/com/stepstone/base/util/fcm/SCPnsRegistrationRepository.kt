/*
 * Makes sure the stored Firebase token has been sent to the backend, and tells waiting
 * PageController listeners the outcome. registerDeviceIfNeeded queues the listener, then checks
 * Google Play Services, whether a token exists, and whether a sync is pending. Only that last case
 * sends a network request, on the schedulers from SchedulerProvider. Outcomes map to listener
 * calls: success calls reset, a Play Services error calls setPosition with its code, and a failed
 * send calls advance. Every outcome clears the list, so a listener must register again to hear
 * about later outcomes.
 */
package com.stepstone.base.util.fcm

import android.annotation.SuppressLint
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import io.reactivex.Completable
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Singleton
import app.player.PageController
import app.api.SettingsStore
import app.rx.SchedulerProvider
import timber.log.Timber

@Singleton
class SCPnsRegistrationRepository @Inject constructor(
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val preferencesRepository: SettingsStore,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val schedulersTransformer: SchedulerProvider
) {

    /**
     * Set while a send is running. A second call during that time does not start another request;
     * its listener waits in the list for the running send to finish.
     */
    private var registrationInProgress: Boolean = false
    /**
     * Listeners waiting for the next outcome. It is changed under this object's lock from
     * registerDeviceIfNeeded, notifySuccess and notifyFailure.
     */
    private val onRegisterListeners: MutableList<PageController>

    init {
        this.onRegisterListeners = ArrayList()
    }

    @Synchronized
    private fun notifySuccess() {
        registrationInProgress = false

        for (listener in onRegisterListeners) {
            listener.reset()
        }
        clearListeners()
    }

    /**
     * Receives the Play Services result code and passes it on to every listener. It is only called
     * from the synchronized registerDeviceIfNeeded.
     */
    private fun notifyError(resultCode: Int) {
        registrationInProgress = false

        for (listener in onRegisterListeners) {
            listener.setPosition(resultCode)
        }
        clearListeners()
    }

    @Synchronized
    private fun notifyFailure() {
        registrationInProgress = false

        for (listener in onRegisterListeners) {
            listener.advance()
        }
        clearListeners()
    }

    private fun clearListeners() {
        onRegisterListeners.clear()
    }

    /**
     * With no sync pending, the call succeeds at once. While a send is running, it returns and
     * leaves the new listener queued for that send's result.
     */
    private fun sendTokenIfNeeded() {
        if (!preferencesRepository.isSyncPending()) {
            notifySuccess()
            return
        }

        if (registrationInProgress) {
            return
        }
        registrationInProgress = true

        sendFirebaseToken()
    }

    @SuppressLint("CheckResult")
    private fun sendFirebaseToken() {
        Timber.d("Sending Firebase token")

        // The request is built and executed inside fromCallable, so any exception from execute
        // reaches the error callback below rather than the caller.
        Completable.fromCallable {
            val request = requestFactory.createPushNotificationRequest(preferencesRepository.getDeviceId())
            requestManager.execute(request)
        }
            .compose(schedulersTransformer.completableTransformer())
            .subscribe({
                Timber.d("Firebase token sent successfully")
                // The pending flag is cleared only after a successful send, so a failed send is
                // attempted again later.
                preferencesRepository.setSyncPending(false)
                registrationInProgress = false
                // notifySuccess clears the in-progress flag again and notifies every listener
                // queued up to now, including those added while this send was running.
                notifySuccess()
            }, { throwable ->
                    Timber.d("Failed to send Firebase token")
                    registrationInProgress = false
                    // The pending flag stays set, so the next registerDeviceIfNeeded call tries to
                    // send the token again.
                    notifyFailure()
                })
    }

    @Synchronized
    fun registerDeviceIfNeeded(onRegisterListener: PageController) {
        Timber.d("registerDeviceIfNeeded called for $onRegisterListener")
        onRegisterListeners.add(onRegisterListener)

        // Play Services is checked before anything else. On failure, every queued listener is
        // notified and cleared, even ones waiting on a running send; that send's later result then
        // finds an empty list.
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable()

        if (resultCode != ConnectionResult.SUCCESS) {
            Timber.d("Google Play Services are not valid. Result: $resultCode")
            notifyError(resultCode)
            return
        }

        // With no token yet, this reports success without sending; onNewToken later marks the sync
        // as pending.
        if (preferencesRepository.hasFirebaseToken()) {
            sendTokenIfNeeded()
        } else {
            Timber.d("Firebase token not generated yet. Move along...")
            notifySuccess()
        }
    }
}
