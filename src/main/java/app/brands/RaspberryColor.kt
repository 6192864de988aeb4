package app.brands

import theme.Color

/**
 * Singleton brand color that fills the background, surface and action slots of
 * RaspberryBrandConfig.
 */
object RaspberryColor : Color(0x933D9B)
