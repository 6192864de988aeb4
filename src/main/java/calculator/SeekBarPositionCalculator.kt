/*
 * Pure pixel arithmetic for the range bar with no state; max and progress pass through unchanged
 * in value units.
 */
package calculator

/**
 * Places the salary planner's range bar: the scale runs from 0 to the top of the range, the drawn
 * range stays inside the paddings and each value label is centred under its end of the range, kept
 * inside the bar.
 */
class SeekBarPositionCalculator {

    fun calculateMax(maxValue: Int): Int = maxValue

    fun calculateProgress(value: Int): Int = value

    fun calculateProgressLeft(progressLeft: Int, paddingStart: Int): Int = maxOf(progressLeft, paddingStart)

    /**
     * Clamps the right end into [paddingStart, width - paddingEnd]. For example, with width 300
     * and both paddings 16, a value of 400 gives 284.
     */
    fun calculateProgressRight(progressRight: Int, width: Int, paddingStart: Int, paddingEnd: Int): Int =
        progressRight.coerceAtMost(width - paddingEnd).coerceAtLeast(paddingStart)

    /**
     * With a label 60 wide, a left end at 40 gives 40 - 30 = 10, which is raised to a paddingStart
     * of 16.
     */
    fun calculateMinValueXPosition(progressLeft: Int, minValueWidth: Float, paddingStart: Int): Float =
        maxOf(progressLeft - minValueWidth / 2, paddingStart.toFloat())

    /**
     * With width 300, paddingEnd 16 and a label 60 wide, a right end at 290 gives min(260, 224) =
     * 224.
     */
    fun calculateMaxValueXPosition(progressRight: Int, width: Int, maxValueWidth: Float, paddingEnd: Int): Float =
        minOf(progressRight - maxValueWidth / 2, width - paddingEnd - maxValueWidth)
}
