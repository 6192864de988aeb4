/*
 * Singleton Color; both StepstoneTheme palettes use it for action, jobCard and sticker.
 */
package app.brands

import design.Color

object HighlightTint : Color(0x99b0)
