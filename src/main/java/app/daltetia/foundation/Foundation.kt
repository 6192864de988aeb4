/*
 * Adds two colour helpers to the token types. withAlpha keeps the RGB bits and replaces the alpha
 * byte, for example 0.5 × 255 = 127.5, which is truncated to 127 (0x7F).
 */
package app.daltetia.foundation

import androidx.compose.ui.graphics.Color as ComposeColor
import tokens.toComposeColor as tokenToComposeColor

// The design tokens under the names that the document picker imports.

typealias Color = tokens.Color

typealias Dimension = tokens.Dimension

typealias Padding = tokens.Padding

fun Color.toComposeColor(): ComposeColor = tokenToComposeColor()

/**
 * The same colour with the given opacity, from 0 (transparent) to 1 (opaque).
 */
fun Color.withAlpha(alpha: Float): Color =
    Color(((alpha.coerceIn(0f, 1f) * 255).toLong() shl 24) or (argb and 0xFFFFFF))
