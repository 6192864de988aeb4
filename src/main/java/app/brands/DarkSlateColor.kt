/*
 * Color singleton JobsiteBrand uses for gradient start and shadeBackground.
 */
package app.brands

import theme.Color

internal object DarkSlateColor : Color(hex = 0x8FB3)
