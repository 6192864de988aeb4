/*
 * Singleton brand color that wraps one fixed hex value as a theme Color object.
 */
package app.brands

import theme.Color

object DeepBlueColor : Color(0x0C2577)
