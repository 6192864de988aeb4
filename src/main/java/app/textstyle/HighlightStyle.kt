/*
 * Lists the ways a piece of text can be highlighted. Each constant builds a new CharacterStyle
 * span for a given Context. Three constants resolve a theme color attribute through
 * ContextAttributes, passing 0 as the fallback argument, and wrap it in a ForegroundColorSpan.
 * BOLD_TEXT ignores the context and returns a bold StyleSpan.
 */
package app.textstyle

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.resources4.R
import theme.ContextAttributes

enum class HighlightStyle {
    COLOR_HIGHLIGHT {
        override fun createSpan(context: Context): CharacterStyle =
            ForegroundColorSpan(ContextAttributes.resolveColor(context, R.attr.brandTextColorSecondary, 0))
    },
    BOLD_TEXT {
        override fun createSpan(context: Context): CharacterStyle = StyleSpan(Typeface.BOLD)
    },
    HIGHLIGHT_WITH_PRIMARY_COLOR {
        override fun createSpan(context: Context): CharacterStyle = ForegroundColorSpan(
            ContextAttributes.resolveColor(
                context,
                android.R.attr.colorPrimary,
                0
            )
        )
    },
    HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR {
        override fun createSpan(context: Context): CharacterStyle =
            ForegroundColorSpan(ContextAttributes.resolveColor(context, R.attr.brandAlternativeColor, 0))
    };

    /**
     * Every call returns a newly built span, so callers can apply the result to several texts
     * without reusing one span object.
     */
    abstract fun createSpan(context: Context): CharacterStyle
}
