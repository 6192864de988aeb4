/*
 * Only the options screen is a plain fragment; the other three are dialogs. The country settings
 * dialog accepts a null code and a null intent. The confirmation dialog needs both and may also
 * carry a listing entry point.
 */
package fragmentproviders

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

/**
 * Makes the settings screens: the options list and the country and language dialogs.
 */
interface SettingsFragmentProvider {
    fun createOptionsFragment(): SCFragment

    fun createCountrySettingsFragment(newSelectedCountryCode: String?, intent: Intent?): DialogFragment

    fun createCountryConfirmationFragment(
        newCountryCode: String,
        intent: Intent,
        entryPoint: SCListingScreenEntryPoint?
    ): DialogFragment

    fun createLanguageSettingsFragment(): DialogFragment
}
