/*
 * Singleton brand color, used for the elevated surface and border in RaspberryBrandConfig.
 */
package app.brands

import theme.Color

object DarkGreyColor : Color(0x333333)
