/*
 * Turns local broadcasts about favourite changes into an RxJava stream of Events, each holding a
 * listing id and a server id. getEvents registers the receiver with the filter from
 * SCFavouriteChangeEventUtil and returns the subject, and refresh unregisters the receiver. Events
 * flow only between a getEvents call and the next refresh.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import app.search.input.ListingContract as SCUpdatedSavedJobsListener

class SCUpdatedSavedJobsListenerImpl @Inject constructor(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil
) : SCUpdatedSavedJobsListener {

    private val broadcastManager by lazy {
        androidObjectsFactory.getLocalBroadcastManager(application)
    }

    /**
     * A PublishSubject does not replay, so subscribers see only broadcasts received after they
     * subscribe.
     */
    private val subject: PublishSubject<SCUpdatedSavedJobsListener.Event> = PublishSubject.create()

    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.extras?.getString("listingId")
            val serverId = intent.extras?.getString("listingServerId")

            // A broadcast missing either extra is dropped without any error on the stream.
            if (id != null && serverId != null) {
                subject.onNext(SCUpdatedSavedJobsListener.Event(id, serverId))
            }
        }
    }

    override fun refresh() {
        broadcastManager.unregisterReceiver(receiver)
    }

    override fun getEvents(): Observable<SCUpdatedSavedJobsListener.Event> {
        // Registration runs on every call, before the subject is returned.
        broadcastManager.registerReceiver(receiver, favouriteChangeEventUtil.intentFilter)

        return subject
    }
}
