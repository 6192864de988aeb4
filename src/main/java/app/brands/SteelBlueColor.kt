package app.brands

import theme.Color

/**
 * Singleton brand color, used for the elevated surface, border and selection in NavyBrandConfig.
 */
object SteelBlueColor : Color(0x44A0BC)
