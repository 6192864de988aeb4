/*
 * Singleton Color; JobsieTheme uses it for notification and apply.
 */
package app.brands

import design.Color

object MutedTint : Color(0xfbd245)
