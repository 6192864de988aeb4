/*
 * Builds the country settings dialog in two forms: a bare one with no arguments bundle at all, or
 * via createTracked with isTracked set to true. In the bare form the flag is therefore absent
 * rather than false.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCCountrySettingsFragmentFactory {

    fun create(): DialogFragment {
        return SCCountrySettingsFragment()
    }

    fun createTracked(): DialogFragment {
        var fragment = SCCountrySettingsFragment()
        var bundle = Bundle()
        bundle.putBoolean("isTracked", true)
        fragment.arguments = bundle
        return fragment
    }
}
