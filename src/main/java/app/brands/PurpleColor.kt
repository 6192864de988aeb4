/*
 * Singleton brand color that fills the background, surface and action slots of PurpleBrandConfig.
 */
package app.brands

import theme.Color

object PurpleColor : Color(0xB71077)
