/*
 * Aliases token, spacing and font types into this package.
 */
package designtokens

import androidx.compose.ui.graphics.Color as ComposeColor
import tokens.toComposeColor as tokenToComposeColor

// The design tokens under the names that these files import.

typealias Color = tokens.Color

typealias Spacing = tokens.Spacing

typealias Font = app.theme.Font

/**
 * The import alias keeps this call from resolving to itself.
 */
fun Color.toComposeColor(): ComposeColor = tokenToComposeColor()
