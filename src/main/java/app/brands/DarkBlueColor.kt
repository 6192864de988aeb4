/*
 * Shared Color singleton that JobsiteBrand uses for autoApplyToggleColor.
 */
package app.brands

import theme.Color

internal object DarkBlueColor : Color(hex = 0x2C5174)
