/*
 * Reads what the context's theme assigns to an attribute: a colour or a resource id.
 */
package platform

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import theme.ContextAttributes

/**
 * The colour that the context's theme gives the attribute, whether the theme holds a colour or a
 * colour resource (as theme.ContextAttributes.resolveColor reads it).
 */
@ColorInt
fun Context.getColorAttr(@AttrRes attr: Int): Int = ContextAttributes.resolveColor(this, attr)

/**
 * The resource (for example a drawable) that the context's theme gives the attribute; 0 when the
 * theme has none.
 */
fun Context.getResourceId(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true the theme follows references to the final resource; if the attribute
    // is unset the fresh TypedValue keeps resourceId 0.
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}
