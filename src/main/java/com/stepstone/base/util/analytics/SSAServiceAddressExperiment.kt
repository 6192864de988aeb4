/*
 * Picks the SSA base URL once, when the singleton is built. With the address-change feature flag
 * on, it maps the stored preference to the dev or live string resource. Otherwise it uses the
 * default base URL resource.
 */
package com.stepstone.base.util.analytics

import android.app.Application
import features.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import preferences.PreferencesRepository
import domain.FeatureResolver
import resources.StringResources

@Singleton
class SSAServiceAddressExperiment @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    featureResolver: FeatureResolver,
    private val application: Application,
) {
    /**
     * The flag is read only once, so later flag changes do not affect this singleton.
     */
    private val changeServiceAddressEnabled = featureResolver.isFeatureEnabled(FeatureFlag.CHANGE_SERVICE_ADDRESS_FOR_SSA)
    /**
     * Property initializers run in declaration order, so the flag above must be declared before
     * this line.
     */
    val serviceAddress: String =
        if (changeServiceAddressEnabled) resolveServiceAddressFromPrefs()
        else application.getString(StringResources.sc_settings_ssa_base_url)

    // Any of the stored test environment addresses selects the dev URL, everything else the live one
    private fun resolveServiceAddressFromPrefs(): String {
        // With nothing stored, the empty default matches no case and falls through to the live
        // URL.
        val id = preferencesRepository.getSsaServiceAddress("")
        return when (id) {
            "https://facade-uat.gc.company.example/v4/",
            "https://facade-uat.gc.company.example/v5/",
            "https://facade-dev.gc.company.example/v4/",
            "https://facade-dev.gc.company.example/v5/",
            "https://facade-uat2.gc.company.example/v4/"
            -> application.getString(StringResources.sc_settings_ssa_new_dev_url)
            else -> application.getString(StringResources.sc_settings_ssa_new_live_url)
        }
    }
}
