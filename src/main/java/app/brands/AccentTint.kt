/*
 * Singleton Color built from a fixed value; JobsieTheme uses it for activity and cta.
 */
package app.brands

import design.Color

object AccentTint : Color(0x263d)
