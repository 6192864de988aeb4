/*
 * Turns local broadcasts of the favourites-synced action into an RxJava stream. The constructor
 * gets a LocalBroadcastManager and a filter for that single action from SCAndroidObjectsFactory.
 * observeEvents registers the receiver and returns a shared PublishSubject, and unregister
 * detaches the receiver. Each broadcast received becomes one FavouritesSyncedEvent, whatever the
 * intent carries.
 */
package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.search.input.FavouritesSyncEventListener;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import javax.inject.Inject;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class SCFavouritesSyncEventListenerImpl implements FavouritesSyncEventListener {

    private final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    private final IntentFilter intentFilter;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only broadcasts that arrive after it
     * subscribes.
     */
    private final Subject<FavouritesSyncedEvent> events = PublishSubject.create();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            events.onNext(new FavouritesSyncedEvent());
        }
    };

    @Inject
    public SCFavouritesSyncEventListenerImpl(Application application,
                                             SCAndroidObjectsFactory objectsFactory) {
        broadcastManager = objectsFactory.getLocalBroadcastManager(application);
        intentFilter = objectsFactory.createActionFilter("com.stepstone.base.FAVOURITES_SYNCED_EVENT");
    }

    private void register() {
        // Unlike the login listener, this class keeps no registered flag, so every observeEvents
        // call reaches registerReceiver.
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void unregister() {
        // Unregistering does not complete the subject, so existing subscribers stay subscribed and
        // simply receive no further events.
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public Observable<FavouritesSyncedEvent> observeEvents() {
        register();
        return events;
    }

}
