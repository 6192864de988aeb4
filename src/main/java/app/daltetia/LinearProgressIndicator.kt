/*
 * Shows a Material 3 linear progress bar tinted with the color from a
 * LinearProgressIndicatorToken.
 */
package app.daltetia

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designtokens.toComposeColor

@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    token: LinearProgressIndicatorToken,
) {
    // No progress value is passed, so the bar is the indeterminate, continuously animating
    // variant.
    LinearProgressIndicator(
        modifier = modifier,
        color = token.color.toComposeColor()
    )
}
