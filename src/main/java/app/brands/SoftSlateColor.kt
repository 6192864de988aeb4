/*
 * Separate Color object whose hex argument matches SlateColor's exactly.
 */
package app.brands

import theme.Color

internal object SoftSlateColor : Color(hex = 0xF0F7F9)
