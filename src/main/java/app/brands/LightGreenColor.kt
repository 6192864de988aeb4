/*
 * Color singleton that JobsiteBrand uses for its action and status slots.
 */
package app.brands

import theme.Color

internal object LightGreenColor : Color(hex = 0x58380)
