/*
 * getTintedDrawable loads the drawable, gives it its own state and applies a single tint. When
 * asked, it first resolves the colour through resolveAttributeColor.
 */
package icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Loads a drawable and tints it: with [isThemeAttribute] the colour is a theme attribute resolved
 * against the context's theme, otherwise it is the colour value itself.
 */
object IconLoader {

    fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, color: Int, isThemeAttribute: Boolean): Drawable? {
        // When the context gives no drawable, the result is null and no tint work is done.
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val tint = if (isThemeAttribute) resolveAttributeColor(context, color) else color
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // from the same resource.
        return DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, tint) }
    }

    private fun resolveAttributeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        // An attribute the theme does not define yields 0, a fully transparent colour.
        if (!context.theme.resolveAttribute(attr, value, true)) {
            return 0
        }
        // With reference resolving on, the value is either a colour resource, which is loaded
        // here, or an inline colour held in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
