/*
 * Color singleton JobsiteBrand uses for selected badges and day headers.
 */
package app.brands

import theme.Color

internal object LightSlateColor : Color(hex = 0xF5F7F8)
