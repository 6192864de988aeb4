/*
 * Defines the text-style type and its named presets, and aliases Color to tokens.Color so the
 * theme files in this package can write Color.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

typealias Color = tokens.Color

/**
 * A type style of the design system: size and weight of the text.
 */
class Font(
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    val fontFamily: FontFamily = FontFamily.Default,
) {

    /**
     * All presets use the default font family. Body and TEXT hold equal values (15 sp, normal),
     * but Font is not a data class, so == between them is false.
     */
    companion object {
        val Headline = Font(17.sp, FontWeight.SemiBold)
        val Body = Font(15.sp, FontWeight.Normal)
        val BodyBold = Font(15.sp, FontWeight.Bold)
        val Caption1 = Font(12.sp, FontWeight.Normal)
        val Footnote = Font(13.sp, FontWeight.Normal)
        val TEXT = Font(15.sp, FontWeight.Normal)
    }
}
