package applybutton

import android.text.Spannable
import androidx.annotation.DrawableRes

/**
 * What the apply button shows: its text, an optional icon (0 for none), and whether it is enabled.
 */
data class ApplyButtonProperties(
    val text: Spannable,
    @DrawableRes val iconResId: Int = 0,
    val iconEnabled: Boolean = true,
)
