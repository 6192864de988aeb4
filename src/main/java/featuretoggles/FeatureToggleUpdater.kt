/*
 * Copies the GLOBAL_BRAND feature flag into the shared ToggleStore under the turijobs key each
 * time updateGlobalBrandFlag is called. The stored value is a snapshot taken at that call.
 */
package featuretoggles

import app.search.input.FeatureFlags
import app.search.behavior.FeatureFlag
import toggles.ToggleStore

class FeatureToggleUpdater(
    private val featureResolver: FeatureFlags
) {

    fun updateGlobalBrandFlag(
    ) {
        setFlag(
            flag = "turijobs",
            value = featureResolver.isFeatureEnabled(FeatureFlag.GLOBAL_BRAND)
        )
    }

    private fun setFlag(
        flag: String,
        value: Boolean
    ) = ToggleStore.put(
        flag,
        value
    )
}
