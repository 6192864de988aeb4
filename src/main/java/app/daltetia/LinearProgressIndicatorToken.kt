/*
 * Holds the progress bar color, which defaults to the theme's progress indicator color.
 */
package app.daltetia

import designtokens.Color
import theme.DesignKit

data class LinearProgressIndicatorToken(
    val color: Color = DesignKit.theme.colors.progressIndicator,
)
