/*
 * Closed set of icon frame heights, each tied to one Size token that Icon uses to size its image.
 */
package app.daltetia

import tokens.Size

sealed class FrameHeight(val size: Size) {

    object FrameHeightA: FrameHeight(Size.SizeC)

    object FrameHeightB: FrameHeight(Size.SizeD)

    object FrameHeightC: FrameHeight(Size.SizeF)

    object FrameHeightD: FrameHeight(Size.SizeG)

    object FrameHeightE: FrameHeight(Size.SizeJ)
}
