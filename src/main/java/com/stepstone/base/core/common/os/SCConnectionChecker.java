/*
 * Answers on demand whether the active network offers internet. It also pushes changes to
 * observers through one default-network callback, which is registered only while there are
 * observers. The callback's events are posted to the main looper, where notifyObservers compares
 * each event with lastConnected. All observers get onConnectivityChanged on every event, but
 * onConnectionLost or onConnectionReestablished only on a real change. The observer list and both
 * flags are guarded by the instance lock.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import connectivity.ConnectivityObserver;

/**
 * Tells whether the device is online, and tells the registered observers when the connection is
 * lost or comes back (on the main thread).
 */
@Singleton
public class SCConnectionChecker {

    private final ConnectivityManager connectivityManager;
    private final List<ConnectivityObserver> observers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            mainHandler.post(() -> notifyObservers(true));
        }

        @Override
        public void onLost(Network network) {
            // onLost checks again instead of passing false, because losing one network can leave
            // another one active.
            mainHandler.post(() -> notifyObservers(isConnected()));
        }
    };
    private boolean callbackRegistered;
    /**
     * This is the last state told to observers. It is seeded when the callback is registered, so
     * the first event is compared with the state at that moment.
     */
    private boolean lastConnected;

    @Inject
    public SCConnectionChecker(Application application) {
        this.connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isConnected() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The network callback is registered while at least one observer is.
     */
    public synchronized void addListener(ConnectivityObserver observer) {
        // An observer added twice is kept once, so it is called once per event.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
        if (!callbackRegistered) {
            lastConnected = isConnected();
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
            callbackRegistered = true;
        }
    }

    public synchronized void removeListener(ConnectivityObserver observer) {
        observers.remove(observer);
        if (observers.isEmpty() && callbackRegistered) {
            // The callback is unregistered with the last observer, so events stop until
            // addListener registers it again and takes a fresh reading.
            connectivityManager.unregisterNetworkCallback(networkCallback);
            callbackRegistered = false;
        }
    }

    private synchronized void notifyObservers(boolean connected) {
        boolean changed = connected != lastConnected;
        lastConnected = connected;
        // The loop runs over a copy, so an observer may add or remove listeners from inside its
        // callback. Example: lastConnected is true and onLost finds no network, so each observer
        // gets onConnectivityChanged(false) and then onConnectionLost.
        for (ConnectivityObserver observer : new ArrayList<>(observers)) {
            observer.onConnectivityChanged(connected);
            if (changed) {
                if (connected) {
                    observer.onConnectionReestablished();
                } else {
                    observer.onConnectionLost();
                }
            }
        }
    }
}
