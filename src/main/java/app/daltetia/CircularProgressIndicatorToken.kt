/*
 * Spinner settings: a required size, with a thin stroke and the primary theme colour by default.
 */
package app.daltetia

import theme.DesignTheme
import tokens.Color
import tokens.Dimension

data class CircularProgressIndicatorToken(
    val size: Dimension,
    val strokeWidth: StrokeWidth = StrokeWidth.Thin,
    val color: Color = DesignTheme.tokens.colors.primary,
)
