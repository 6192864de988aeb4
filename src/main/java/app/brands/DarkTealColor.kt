/*
 * Singleton brand color, used for the elevated surface, border and selection in PurpleBrandConfig.
 */
package app.brands

import theme.Color

object DarkTealColor : Color(0x007095)
