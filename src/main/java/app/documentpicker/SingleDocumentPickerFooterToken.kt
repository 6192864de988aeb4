package app.documentpicker

import app.daltetia.TextStyle.Body
import app.daltetia.TextStyle.Caption1
import app.daltetia.ColorRole
import app.daltetia.IconToken
import app.daltetia.TextStyle
import app.daltetia.foundation.Dimension

/**
 * Configuration model for the SingleDocumentPickerFooter.
 *
 * This token defines all visual styling and layout parameters
 * for the footer section shown beneath the document list.
 *
 */
data class SingleDocumentPickerFooterToken(
    /**
     * Text style for title
     */
    val title: TextStyle = Body(ColorRole.ACTION),
    /**
     * Text style for subtitle
     */
    val subtitle: TextStyle = Caption1(ColorRole.SECONDARY).apply {
        /**
         * The subtitle line height is set once when the token's default style is built, so every
         * token that keeps this default shares that adjusted line height.
         */
        lineHeight = 2
    },
    /**
     * The icon token displayed in the footer row.
     */
    val icon: IconToken,
    /**
     * The icon size
     */
    val iconSize : Dimension = Dimension.G,
    /**
     * Vertical padding of footer block
     */
    val verticalPadding : Dimension = Dimension.C,
    /**
     * Horizontal padding of footer block
     */
    val horizontalPadding : Dimension = Dimension.B,
)
