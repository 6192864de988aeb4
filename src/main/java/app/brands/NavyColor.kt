/*
 * Singleton brand color that fills the background, surface and action slots of NavyBrandConfig.
 */
package app.brands

import theme.Color

object NavyColor : Color(0x1A6BA7)
