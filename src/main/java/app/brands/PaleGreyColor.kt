/*
 * Single Color object holding one fixed hex value for theming.
 */
package app.brands

import theme.Color

internal object PaleGreyColor : Color(hex = 0xE8544F)
