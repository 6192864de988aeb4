/*
 * Resolves a theme attribute to a colour int through the context's theme, and returns a fallback
 * when the attribute cannot be resolved.
 */
package theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Reads values of theme attributes from a context's theme.
 */
object ContextAttributes {

    /**
     * The colour the theme gives for the attribute, whether it holds a colour value or a colour
     * resource; the default when the theme does not set the attribute.
     */
    @ColorInt
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int, @ColorInt defaultColor: Int = 0): Int {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed, so a colour reached through another
        // attribute still resolves; a false result means the theme lacks the attribute.
        if (!context.theme.resolveAttribute(attr, typedValue, true)) {
            return defaultColor
        }
        return when {
            typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> typedValue.data
            // Otherwise the attribute points at a resource, which is read through ContextCompat.
            typedValue.resourceId != 0 -> ContextCompat.getColor(context, typedValue.resourceId)
            else -> defaultColor
        }
    }
}
