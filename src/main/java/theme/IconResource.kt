package theme

import androidx.annotation.DrawableRes

/**
 * An icon of a brand's theme, as a drawable resource.
 */
data class IconResource(@DrawableRes val resId: Int)
