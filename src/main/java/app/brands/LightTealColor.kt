/*
 * Color singleton with the same hex argument as TealColor, but a distinct object.
 */
package app.brands

import theme.Color

internal object LightTealColor : Color(hex = 0x3A3A3)
