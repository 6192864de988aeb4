/*
 * Singleton brand color that holds the same hex value as ChartreuseColor, as a separate object.
 */
package app.brands

import theme.Color

object LightGreenColor2 : Color(0xBFC728)
