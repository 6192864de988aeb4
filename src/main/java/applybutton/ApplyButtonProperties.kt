package applybutton

import android.text.Spannable
import androidx.annotation.DrawableRes

/**
 * What the apply button shows: its text, an optional icon (0 for none), whether it is enabled, and
 * whether the application's result is to be shown.
 */
data class ApplyButtonProperties(
    val text: Spannable,
    @DrawableRes val iconResId: Int = 0,
    val iconEnabled: Boolean = true,
    val showApplyResult: Boolean = false,
)
