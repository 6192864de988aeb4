package app.brands

import theme.Color

/**
 * Singleton brand color whose value TranslucentSlateColor reads to build a see-through version of
 * it.
 */
object SlateColor2 : Color(0x7285B7)
