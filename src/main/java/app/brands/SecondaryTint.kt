/*
 * Singleton Color; StepstoneTheme uses it for cta and weakEmphasis, and the dark palette also uses
 * it for save.
 */
package app.brands

import design.Color

object SecondaryTint : Color(0xecf4f4)
