package com.stepstone.base.util.remoteconfig;

import app.remoteconfig.RemoteConfigRequestProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Util used to instantiate and handle RemoteConfigStore instance
 *
 */
@Singleton
public class SCRemoteConfigFactory {

    /** Default instance of RemoteConfigStore for Application level. */
    private RemoteConfigRequestProxy remoteConfig;

    /** Creates util for instantiating Instance of the RemoteConfigStore. */
    @Inject
    public SCRemoteConfigFactory() {
        // The app-wide remote configuration; with @Singleton every caller gets this same one.
        this.remoteConfig = RemoteConfigRequestProxy.Companion.getDefaultInstance();
    }

    /**
     * Returns the singleton instance of RemoteConfigStore.
     *
     * @return the singleton instance of RemoteConfigStore
     */
    public RemoteConfigRequestProxy getRemoteConfig() {
        // Always returns the instance made in the constructor, never a new one.
        return remoteConfig;
    }
}
