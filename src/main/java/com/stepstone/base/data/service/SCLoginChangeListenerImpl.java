/*
 * Converts login and logout local broadcasts into a stream of LoginChangeEvent values. The
 * constructor builds one IntentFilter that holds both actions. A logout broadcast emits an event
 * carrying false, and a login broadcast emits one carrying true.
 */
package com.stepstone.base.data.service;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.search.input.LoginChangeListener;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import javax.inject.Inject;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class SCLoginChangeListenerImpl implements LoginChangeListener {

    private final androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    private final IntentFilter intentFilter;
    /**
     * Tracks whether the receiver is attached so that repeated observeEvents calls register it
     * only once. Only register and unregister change it.
     */
    private boolean registered;

    private final Subject<LoginChangeEvent> events = PublishSubject.create();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent with no action matches neither event and is dropped here, because calling
            // equals on a null action would throw.
            if (action == null) {
                return;
            }

            if (action.equals("com.stepstone.base.USER_LOGGED_OUT_EVENT")) {
                events.onNext(new LoginChangeEvent(false));
            } else if (action.equals("com.stepstone.base.USER_LOGGED_IN_EVENT")) {
                events.onNext(new LoginChangeEvent(true));
            }
        }
    };

    @Inject
    public SCLoginChangeListenerImpl(Application application, SCAndroidObjectsFactory objectsFactory) {
        broadcastManager = objectsFactory.getLocalBroadcastManager(application);
        intentFilter = objectsFactory.createIntentFilter();
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_IN_EVENT");
        intentFilter.addAction("com.stepstone.base.USER_LOGGED_OUT_EVENT");
    }

    private void register() {
        if (registered) {
            return;
        }
        broadcastManager.registerReceiver(receiver, intentFilter);
        registered = true;
    }

    @Override
    public void unregister() {
        // The flag is cleared while the subject stays open. A later observeEvents call re-attaches
        // the receiver, and existing subscribers start getting events again.
        broadcastManager.unregisterReceiver(receiver);
        registered = false;
    }

    @Override
    public Observable<LoginChangeEvent> observeEvents() {
        // The receiver is registered on the first call to observeEvents after creation or
        // unregister. Every caller gets the same
        // shared stream rather than a new one.
        register();
        return events;
    }
}
