/*
 * Singleton brand color that exposes one fixed hex value as a theme Color object.
 */
package app.brands

import theme.Color

object TurquoiseColor : Color(0x0A9BC7)
