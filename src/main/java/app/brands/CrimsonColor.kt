/*
 * Singleton brand color, used for the elevated surface, border and selection in OliveBrandConfig.
 */
package app.brands

import theme.Color

object CrimsonColor : Color(0xBA1727)
