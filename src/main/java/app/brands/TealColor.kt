/*
 * Color singleton constructed with the same hex as LightTealColor.
 */
package app.brands

import theme.Color

internal object TealColor : Color(hex = 0x3A3A3)
