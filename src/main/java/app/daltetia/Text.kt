/*
 * Renders token-styled text: RichText turns taps on annotated spans into caller actions, and Text
 * applies a TextStyle token's color, font, alignment, overflow and line limit.
 */
package app.daltetia

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.style.TextOverflow
import designtokens.toComposeColor

@Composable
fun RichText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    tokens: List<RichTextToken>,
) {
    // On a tap, only the first annotation covering the tapped offset is used, and only the first
    // token whose actionTag equals its item runs; for example, an item "terms" over characters 10
    // to 15 and a tap at offset 12 runs the token tagged "terms". Taps outside annotations or with
    // no matching token do nothing.
    ClickableText(
        modifier = modifier,
        text = text,
        overflow = TextOverflow.Visible,
        onClick = { offset ->
            text.getStringAnnotations(offset, offset).firstOrNull()?.let { uri ->
                // Runs the action of the token whose tag matches the clicked annotation
                tokens.firstOrNull { it.actionTag == uri.item }?.action?.invoke()
            }
        }
    )
}

@Composable
fun Text(
    modifier: Modifier = Modifier,
    text: String,
    textToken: TextStyle,
) {
    // Called on every composition so that a change of token color fades to the new color instead
    // of jumping.
    val state = animateColorAsState(textToken.textColor.toComposeColor())

    val textColor = resolveColor(textToken, state)
    val fontSize = textToken.font.fontSize
    val fontFamily = textToken.font.fontFamily
    val fontWeight = textToken.font.fontWeight
    val overflow = textToken.overflow
    val maxLines = textToken.maxLines

    // Only the background goes through the style, since the directly passed parameters take
    // precedence over style values.
    val style =
        ComposeTextStyle(background = textToken.backgroundColor.toComposeColor())

    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textToken.textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style
    )
}

/**
 * Enabled tokens use the animated color; disabled ones show the token color at once, ignoring the
 * animation's current value.
 */
private fun resolveColor(textToken: TextStyle, animatedColor: State<Color>): Color =
    if (textToken.enabled)
        animatedColor.value
    else
        textToken.textColor.toComposeColor()
