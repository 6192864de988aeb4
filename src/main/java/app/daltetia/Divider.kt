/*
 * Draws a Material 3 divider with thickness and colour from a DividerToken, defaulting to a thin
 * line in the theme's divider colour.
 */
package app.daltetia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tokens.toComposeColor

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    token: DividerToken = DividerToken()
) {
    androidx.compose.material3.Divider(
        modifier = modifier,
        thickness = token.thickness.value,
        color = token.color.toComposeColor()
    )
}
