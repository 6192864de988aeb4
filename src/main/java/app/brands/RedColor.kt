package app.brands

import theme.Color

/**
 * Singleton brand color, used for tertiary text in the OliveBrandConfig palette.
 */
object RedColor : Color(0xEA2035)
