package app.brands

import design.Color

/**
 * Singleton Color; StepstoneTheme's dark palette uses it for primary and linkHighlight.
 */
object SurfaceTint : Color(0xf5fbfc)
