/*
 * Draws an indeterminate Material 3 circular progress indicator whose size, colour and stroke come
 * from a CircularProgressIndicatorToken, with the stroke resolved through its StrokeWidth's
 * Dimension.
 */
package app.daltetia

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tokens.toComposeColor

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    token: CircularProgressIndicatorToken
) {
    androidx.compose.material3.CircularProgressIndicator(
        modifier = modifier
            .size(token.size.value),
        color = token.color.toComposeColor(),
        strokeWidth = token.strokeWidth.width.value
    )
}
