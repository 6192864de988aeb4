package app.daltetia

import app.theme.Color
import app.theme.Font

/**
 * Only the nested style classes can construct a TextStyle; each fixes font and color and leaves
 * size, spacing, background and enabled at their defaults.
 */
open class TextStyle private constructor(
    val font: Font,
    val textColor: Color,
    val backgroundColor: Color = Color.DEFAULT_BACKGROUND,
    val fontSize: Int = c2.q_2.a.b(),
    var lineHeight: Int = 1,
    var letterSpacing: Int = c2.i_2.b.f(),
    val enabled: Boolean = true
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
