/*
 * Keeps the chosen brand flavor in shared preferences under "selectedBrandTheme" and applies the
 * matching overlay to the activity. applyTheme reads the stored flavor (default "turijobs"),
 * resolves it to a BrandInfo, and uses the global overlay when GLOBAL_BRAND is enabled.
 * Activity.setTheme only affects views inflated afterwards, so applyTheme should run before the
 * layout is set.
 */
package com.stepstone.base.util.theme

import android.app.Activity

import app.search.input.FeatureFlags

import app.search.behavior.FeatureFlag

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

import scope.ActivityScope

import toothpick.InjectConstructor

@ActivityScope
@InjectConstructor
class SCThemeSwitcher(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val featureResolver: FeatureFlags,
    private val activity: Activity
) {

    private fun resolveFlavor(): String {
        val flavorName = getSelectedTheme()
        // "stepstoneRebranded" stays as stored and is mapped to "stepstone" only at read time,
        // because BrandInfo has no constant with that name.
        return if ("stepstoneRebranded" == flavorName) "stepstone" else flavorName
    }

    fun applyTheme() {
        val flavor = resolveFlavor()
        // A stored flavor that BrandInfo does not know makes this call throw
        // IllegalArgumentException.
        val brandInfo = BrandInfo.findByFlavorName(flavor)
        val theme = if (featureResolver.isFeatureEnabled(FeatureFlag.GLOBAL_BRAND)) {
            brandInfo.globalCompatOverlay
        } else {
            brandInfo.themeOverlay
        }

        activity.setTheme(theme)
    }

    fun getSelectedTheme(): String {
        return sharedPreferencesRepository.getString("selectedBrandTheme", "turijobs")
    }

    fun saveSelectedTheme(newThemeFlavor: String) {
        // The stored value is read without a default and compared to the new flavor. An equal
        // value skips the write.
        val prevTheme = sharedPreferencesRepository.getString("selectedBrandTheme")
        if (newThemeFlavor == prevTheme) {
            return
        }

        sharedPreferencesRepository.putString("selectedBrandTheme", newThemeFlavor)
    }
}
