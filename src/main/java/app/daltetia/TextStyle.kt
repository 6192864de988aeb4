package app.daltetia

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme.Color
import app.theme.Font

/**
 * The nested style classes fix font and color and leave size, spacing, background, alignment, line
 * limits and enabled at their defaults; a component may also build its own style.
 */
open class TextStyle(
    val font: Font,
    val textColor: Color,
    val backgroundColor: Color = Color.DEFAULT_BACKGROUND,
    val fontSize: TextUnit = TextUnit.Unspecified,
    var lineHeight: Int = 1,
    var letterSpacing: TextUnit = TextUnit.Unspecified,
    val enabled: Boolean = true,
    var textAlign: TextAlign? = null,
    val overflow: TextOverflow = TextOverflow.Clip,
    val maxLines: Int = Int.MAX_VALUE
) {
    /**
     * The role supplies the text color; two styles with equal roles compare equal.
     */
    data class Headline(private val kind: ColorRole) : TextStyle(Font.Headline, kind.color)

    // Shares the headline font
    data class Title3(private val kind: ColorRole) : TextStyle(Font.Headline, kind.color)

    /**
     * Uses the regular body font, unlike BodyBold.
     */
    data class Body(private val kind: ColorRole) : TextStyle(Font.Body, kind.color)

    data class BodyBold(private val kind: ColorRole) : TextStyle(Font.BodyBold, kind.color)

    data class Caption1(private val kind: ColorRole) : TextStyle(Font.Caption1, kind.color)

    data class Footnote(private val kind: ColorRole) : TextStyle(Font.Footnote, kind.color)
}
