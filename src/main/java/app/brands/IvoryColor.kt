/*
 * Singleton brand color, used for tertiary text in the RaspberryBrandConfig palette.
 */
package app.brands

import theme.Color

object IvoryColor : Color(0xF9F5FA)
