/*
 * Singleton brand color, used for tertiary text in the PinkBrandConfig palette.
 */
package app.brands

import theme.Color

object LightGreyColor : Color(0xF3F3F3)
