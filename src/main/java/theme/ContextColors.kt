package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The colour that this context's theme gives the attribute (transparent when the theme does not
 * set it).
 */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = ContextAttributes.resolveColor(this, attr)
