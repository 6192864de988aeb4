package com.stepstone.base.util.remoteconfig;

import config.RemoteConfigStore;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Util used to instantiate and handle RemoteConfigStore instance
 *
 */
@Singleton
public class SCRemoteConfigFactory {

    /** Default instance of RemoteConfigStore for Application level. */
    private RemoteConfigStore remoteConfig;

    /** Creates util for instantiating Instance of the RemoteConfigStore. */
    @Inject
    public SCRemoteConfigFactory() {
        // Created once per factory instance; with @Singleton every caller gets this same store.
        this.remoteConfig = new RemoteConfigStore();
    }

    /**
     * Returns the singleton instance of RemoteConfigStore.
     *
     * @return the singleton instance of RemoteConfigStore
     */
    public RemoteConfigStore getRemoteConfig() {
        // Always returns the instance made in the constructor, never a new one.
        return remoteConfig;
    }
}
