package app.brands

import theme.Color

/**
 * Singleton brand color, used for tertiary text in the PurpleBrandConfig palette.
 */
object SnowColor : Color(0xF2F8FA)
