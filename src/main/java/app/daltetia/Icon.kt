/*
 * Draws an icon token: the asset's resource id supplies the painter, the frame height sets the
 * square size, and the tint's color becomes the Compose tint.
 */
package app.daltetia

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import tokens.toComposeColor

@Composable
fun Icon(
    modifier: Modifier = Modifier,
    iconToken: IconToken,
    contentDescription: String? = null,
) {
    // The painter argument selects Material's Icon rather than this function, and a null
    // description marks the icon as decorative.
    Icon(
        painter = painterResource(iconToken.icon.asset.resId),
        contentDescription = contentDescription,
        modifier = modifier.size(iconToken.frameHeight.size.size),
        tint = iconToken.tint.color.toComposeColor()
    )
}
