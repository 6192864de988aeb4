/*
 * Divider settings, defaulting to the theme's divider colour and thin thickness.
 */
package app.daltetia

import theme.DesignTheme
import tokens.Color
import tokens.Dimension

data class DividerToken(
    val color: Color = DesignTheme.tokens.colors.divider,
    val thickness: Dimension = Dimension.Thin,
)
