/*
 * Short names used by the components: a close icon, a medium padding of 16.dp, and conversion of
 * token colours to Compose colours.
 */
package app.daltetia.tokens

import androidx.compose.ui.unit.dp
import tokens.Asset
import tokens.Color
import tokens.toComposeColor

/**
 * The icons that the components draw themselves.
 */
object DesignIcons {
    val Close = Asset.AssetE
}

object Dimensions {
    object Padding {
        val medium = 16.dp
    }
}

fun toColor(color: Color) = color.toComposeColor()
