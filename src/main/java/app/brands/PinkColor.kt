/*
 * Singleton brand color that fills the background, surface and action slots of PinkBrandConfig.
 */
package app.brands

import theme.Color

object PinkColor : Color(0xD17119)
