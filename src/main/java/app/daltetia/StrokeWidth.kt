/*
 * Limits stroke widths to three named levels, each mapping to the matching Dimension token.
 */
package app.daltetia

import tokens.Dimension

sealed class StrokeWidth(val width: Dimension) {
    object Thin : StrokeWidth(width = Dimension.Thin)

    object Medium : StrokeWidth(width = Dimension.Medium)

    object Thick : StrokeWidth(width = Dimension.Thick)
}
