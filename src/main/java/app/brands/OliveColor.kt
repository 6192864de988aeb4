package app.brands

import theme.Color

/**
 * Singleton brand color that fills the background, surface and action slots of OliveBrandConfig.
 */
object OliveColor : Color(0x7AAE1A)
