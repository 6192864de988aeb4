package app.brands

import theme.Color

// Same RGB as SlateColor2 at 16% alpha
object TranslucentSlateColor : Color(SlateColor2.value, 0.16f)
