/*
 * Singleton Color; JobsieTheme uses it for action, actionHighlight, contact, tool, key and copy.
 */
package app.brands

import design.Color

object BorderTint : Color(0x2837f)
