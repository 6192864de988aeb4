/*
 * Supplies Firebase Remote Config and builds the settings that set its minimum fetch interval.
 */
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Gives the remote configuration instance and the settings it is fetched with.
 */
class RemoteConfigFactory {

    /**
     * Asks Firebase for the default instance on each read; nothing is stored here.
     */
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /**
     * A fetched configuration is reused for cacheTime seconds before it is fetched again.
     */
    fun createConfigSettings(cacheTime: Long): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheTime)
            .build()
}
