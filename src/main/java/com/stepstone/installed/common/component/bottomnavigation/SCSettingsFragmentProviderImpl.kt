/*
 * Builds the settings screens: the options fragment through its factory, plus the country and
 * language dialogs. The two country dialogs are set up only through argument Bundles with string
 * keys. Nothing is cached, so each call returns a new instance.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.content.Intent
import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.settings.presentation.options.view.OptionsFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment
import fragmentproviders.SettingsFragmentProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsFragmentProviderImpl : SettingsFragmentProvider {
    override fun createOptionsFragment(): SCFragment {
        return OptionsFragment.create()
    }

    override fun createCountrySettingsFragment(
        newSelectedCountryCode: String?,
        intent: Intent?
    ): androidx.fragment.app.DialogFragment {
        return SCCountrySettingsFragment().apply {
            arguments = Bundle().apply {
                // Both values may be null; the intent is stored under "intent", while the
                // confirmation dialog below stores its intent under "deeplinkIntent", so the
                // receiving fragments read different keys.
                putString("newCountryCode", newSelectedCountryCode)
                putParcelable("intent", intent)
            }
        }
    }

    override fun createCountryConfirmationFragment(
        newCountryCode: String,
        intent: Intent,
        entryPoint: SCListingScreenEntryPoint?
    ): androidx.fragment.app.DialogFragment {
        return SCCountryConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newCountryCode)
                putParcelable("deeplinkIntent", intent)
                // The entry point is nullable and stored as a Parcelable, so
                // SCListingScreenEntryPoint has to implement Parcelable for this call to compile.
                putParcelable("entryPoint", entryPoint)
            }
        }
    }

    /**
     * Takes no arguments; the language dialog gets an empty argument state.
     */
    override fun createLanguageSettingsFragment(): androidx.fragment.app.DialogFragment {
        return SCLanguageSettingsFragment()
    }

}
