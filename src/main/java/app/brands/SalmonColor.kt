package app.brands

import theme.Color

/**
 * Singleton brand color that exposes one fixed hex value as a theme Color object.
 */
object SalmonColor : Color(0xF56363)
