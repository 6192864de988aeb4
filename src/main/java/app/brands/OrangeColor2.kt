/*
 * Singleton brand color, used for the elevated surface, border and selection in PinkBrandConfig.
 */
package app.brands

import theme.Color

object OrangeColor2 : Color(0xF8981D)
