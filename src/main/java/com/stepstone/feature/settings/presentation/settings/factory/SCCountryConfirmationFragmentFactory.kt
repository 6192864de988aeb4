/*
 * Builds the country confirmation dialog and passes the chosen country code in its arguments under
 * the key newCountryCode; a fresh fragment and bundle are made on each call.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCCountryConfirmationFragmentFactory {

    fun create(newCountryCode: String): DialogFragment {
        var bundle = Bundle()
        bundle.putString("newCountryCode", newCountryCode)
        var fragment = SCCountryConfirmationFragment()
        fragment.arguments = bundle

        return fragment
    }
}
