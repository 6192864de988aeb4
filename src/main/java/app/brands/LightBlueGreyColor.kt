/*
 * Single shared Color instance defined by one fixed hex value.
 */
package app.brands

import theme.Color

internal object LightBlueGreyColor : Color(hex = 0xF2FAFC)
