/*
 * Records named boolean toggles in a ConcurrentHashMap; put on an existing name replaces its
 * earlier value.
 */
package toggles

import java.util.concurrent.ConcurrentHashMap

/**
 * Feature toggles of the app, by name, for the parts that look them up by name instead of through
 * the feature flags.
 */
object ToggleStore {

    private val toggles = ConcurrentHashMap<String, Boolean>()

    fun put(flag: String, value: Boolean) {
        toggles[flag] = value
    }
}
