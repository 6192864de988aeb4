package design

import androidx.annotation.DrawableRes

/**
 * A picture of a brand's theme, as a drawable resource.
 */
data class Illustration(@DrawableRes val resId: Int)
