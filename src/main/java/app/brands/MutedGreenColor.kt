/*
 * Single Color object built from one fixed hex constant.
 */
package app.brands

import theme.Color

internal object MutedGreenColor : Color(hex = 0xA9BC7)
