/*
 * Singleton brand color, used for the elevated surface in MutedGreenBrandConfig; shares its value
 * with LightGreenColor2.
 */
package app.brands

import theme.Color

object ChartreuseColor : Color(0xBFC728)
