package attributes

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import theme.ContextAttributes

/** The colour that this context's theme gives for [attr] (0 when the theme does not set it). */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int = ContextAttributes.resolveColor(this, attr)
