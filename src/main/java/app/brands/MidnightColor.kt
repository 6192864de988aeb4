/*
 * Color singleton that fills many action and status slots for CareerJunctionBrand.
 */
package app.brands

import theme.Color

internal object MidnightColor : Color(hex = 0x1A6BA7)
