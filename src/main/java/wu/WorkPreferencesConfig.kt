package wu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.stepstone.feature.profile.presentation.workpreferences.AutoSuggestParams

/**
 * What a work preferences section (job titles or locations) shows: its call to action while the
 * list is empty and once it is filled, the input hint, the description, the illustration, and how
 * its autosuggestion screen is opened.
 */
data class WorkPreferencesConfig(
    @StringRes val title: Int,
    @StringRes val titleFilled: Int,
    @StringRes val inputHint: Int,
    @StringRes val description: Int,
    @DrawableRes val illustration: Int,
    val autoSuggestParams: AutoSuggestParams
)
