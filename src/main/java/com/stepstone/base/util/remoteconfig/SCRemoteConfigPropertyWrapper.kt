/*
 * Gives key lookups against the active Firebase Remote Config as an index operator, wrapper[key],
 * and fetches the FirebaseRemoteConfig instance on each call.
 */
package com.stepstone.base.util.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Reads the active remote configuration; a key the configuration lacks reads as "".
 */
@Singleton
@InjectConstructor
internal class SCRemoteConfigPropertyWrapper {

    operator fun get(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)
}
