/*
 * Color singleton CareerJunctionBrand uses for toggle, gradient and shade.
 */
package app.brands

import theme.Color

internal object GreyColor : Color(hex = 0x44A0BC)
