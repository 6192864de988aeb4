/*
 * Color singleton for CareerJunctionBrand's selected badge; shares SoftSlateColor's hex.
 */
package app.brands

import theme.Color

internal object SlateColor : Color(hex = 0xF0F7F9)
