// Stand-in for Firebase Remote Config's settings (not served).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        /**
         * Negative values are kept; Firebase throws IllegalArgumentException instead.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { minimumFetchIntervalInSeconds = seconds }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
