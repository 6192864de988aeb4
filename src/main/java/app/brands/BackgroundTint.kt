/*
 * Singleton Color built from a fixed value; JobsieTheme uses it for linkHighlight.
 */
package app.brands

import design.Color

object BackgroundTint : Color(0xf3f9f9)
