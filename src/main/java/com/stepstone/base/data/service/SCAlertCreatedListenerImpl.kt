/*
 * Turns local broadcasts about alert creation into a stream of SignUpResult values. getResults
 * registers one receiver on first use and returns a shared subject; the receiver pushes one result
 * per broadcast, and close unregisters it. The registered flag, guarded by the synchronized
 * methods, keeps the receiver from being registered or unregistered twice.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.search.input.SignUpContract
import app.search.input.SignUpContract.SignUpResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Passes on the results of alert creation that the alert screens broadcast in the app, from the
 * first call of getResults until close.
 */
class SCAlertCreatedListenerImpl @Inject constructor(
    private val application: Application
) : SignUpContract {

    /**
     * A PublishSubject replays nothing, so a broadcast that arrives before anyone subscribes is
     * lost. close does not complete the subject either.
     */
    private val results = PublishSubject.create<SignUpResult>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // For example, a created broadcast without the extra gives SignUpResult(true, false).
            // A failed broadcast always gives false as its first value.
            results.onNext(SignUpResult(intent.action == ACTION_ALERT_CREATED, intent.getBooleanExtra(EXTRA_SHOULD_CHECK_EMAIL, false)))
        }
    }

    private var registered = false

    @Synchronized
    override fun getResults(): Observable<SignUpResult> {
        if (!registered) {
            val filter = IntentFilter(ACTION_ALERT_CREATED).apply { addAction(ACTION_ALERT_CREATION_FAILED) }
            LocalBroadcastManager.getInstance(application).registerReceiver(receiver, filter)
            registered = true
        }
        return results
    }

    @Synchronized
    override fun close() {
        if (registered) {
            LocalBroadcastManager.getInstance(application).unregisterReceiver(receiver)
            registered = false
        }
    }

    private companion object {
        const val ACTION_ALERT_CREATED = "com.stepstone.base.ALERT_CREATED"
        const val ACTION_ALERT_CREATION_FAILED = "com.stepstone.base.ALERT_CREATION_FAILED"
        const val EXTRA_SHOULD_CHECK_EMAIL = "shouldCheckEmail"
    }
}
