/*
 * Relays local alert-update broadcasts as empty ContentItem values. getItems registers the
 * receiver once and returns the shared subject, and refresh unregisters it. A later getItems
 * registers the receiver again on the same subject.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.search.input.ContentContract
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Reports each change of the alerts (such as pausing one) that the app broadcasts, from the first
 * call of getItems until refresh stops the listening.
 */
class SCAlertPausedListenerImpl @Inject constructor(
    private val application: Application
) : ContentContract {

    private val items = PublishSubject.create<ContentContract.ContentItem>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent is not read. Each item carries no data and only marks that one broadcast
            // arrived.
            items.onNext(ContentContract.ContentItem())
        }
    }

    private var registered = false

    /**
     * Synchronized with refresh so that the registered flag and the registration change together.
     * Two threads calling at once register only one receiver.
     */
    @Synchronized
    override fun getItems(): Observable<ContentContract.ContentItem> {
        if (!registered) {
            LocalBroadcastManager.getInstance(application).registerReceiver(receiver, IntentFilter(ACTION_ALERTS_UPDATED))
            registered = true
        }
        return items
    }

    @Synchronized
    override fun refresh() {
        if (registered) {
            LocalBroadcastManager.getInstance(application).unregisterReceiver(receiver)
            registered = false
        }
    }

    private companion object {
        const val ACTION_ALERTS_UPDATED = "com.stepstone.base.ALERTS_UPDATED"
    }
}
