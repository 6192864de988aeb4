/*
 * Singleton theme Color object that holds one fixed hex color value for brand palettes.
 */
package app.brands

import theme.Color

object IceBlueColor : Color(0xF2FAFC)
