/*
 * Decides whether a theme colour counts as light.
 */
package theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils

/**
 * Judges the colours of the current theme.
 */
object ThemeColors {

    /**
     * Compared strictly against ColorUtils luminance, which runs from 0 to 1: white (1.0) is
     * light, black (0.0) is dark, and exactly 0.5 counts as dark.
     */
    private const val LIGHT_LUMINANCE = 0.5

    /**
     * True when the theme's colour for the attribute is light, so that dark content (text, status
     * bar icons) is what stays readable on it.
     */
    @JvmStatic
    fun isLightColor(context: Context, @AttrRes attr: Int): Boolean =
        ColorUtils.calculateLuminance(ContextAttributes.resolveColor(context, attr)) > LIGHT_LUMINANCE
}
