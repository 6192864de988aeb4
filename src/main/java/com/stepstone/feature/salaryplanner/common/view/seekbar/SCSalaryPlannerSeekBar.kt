/*
 * A disabled seek bar that draws a salary range rather than taking input. It draws placeholder
 * min/max captions at the top, a rounded bar spanning minValue to maxValue, and the formatted
 * salaries beneath. Setting minValue, maxValue or value invalidates the view. onDraw then
 * recalculates the bar's max and progress via SeekBarPositionCalculator before drawing. drawTrack
 * fills the shared textBounds rect, which drawValueLabels reads afterwards, so the track must be
 * drawn before the value labels.
 */
package com.stepstone.feature.salaryplanner.common.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import res.R.string as AppString
import res.R.styleable as AppStyleable
import res.R.color as AppColor
import res.R.dimen as AppDimen
import calculator.SeekBarPositionCalculator

class SCSalaryPlannerSeekBar
constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatSeekBar(context, attrs) {

    private val minValueLabel = resources.getString(AppString.salary_planner_summary_placeholder_min_salary)
    private val maxValueLabel = resources.getString(AppString.salary_planner_summary_placeholder_max_salary)

    private val valuesHelper = SeekBarPositionCalculator()
    // CornerPathEffect with radius 16 rounds the corners of the drawn range bar.
    private val progressPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        pathEffect = CornerPathEffect(16f)
        isAntiAlias = true
    }
    private val labelPaint = Paint().apply {
        color = resources.getColor(AppColor.sc_salary_planner_summary_job_text_color, null)
    }

    private val textBounds = Rect()

    // Each setter invalidates so the next onDraw recomputes the range from the new numbers.
    var minValue = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxValue = 0
        set(value) {
            field = value
            invalidate()
        }

    var value = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        if (attrs != null) {
            readAttributes(attrs)
        }
        setPadding(
            paddingLeft,
            resources.getDimensionPixelSize(AppDimen.sc_salary_planner_seek_bar_top_padding),
            paddingRight,
            resources.getDimensionPixelSize(AppDimen.sc_salary_planner_seek_bar_bottom_padding)
        )
        // Disabling stops the user from dragging, and splitTrack false keeps the track from being
        // cut around the thumb.
        isEnabled = false
        splitTrack = false
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, AppStyleable.SCSalaryPlannerSeekBar).apply {
            progressPaint.color = getColor(AppStyleable.SCSalaryPlannerSeekBar_progressColor, 0)
            recycle()
        }
    }

    private fun applyRange() {
        max = valuesHelper.calculateMax(maxValue)
        progress = valuesHelper.calculateProgress(value)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // applyRange must run before drawTrack, because toPixels divides by the max it sets.
        applyRange()
        drawLabels(canvas)
        drawTrack(canvas)
        drawValueLabels(canvas)
    }

    private fun drawLabels(canvas: Canvas) {
        labelPaint.textSize = resources.getDimensionPixelSize(AppDimen.sc_text_size_medium).toFloat()

        // Using the text size as the baseline y puts the caption's text just inside the top edge.
        canvas.drawText(minValueLabel, paddingLeft.toFloat(), labelPaint.textSize, labelPaint)

        // The max caption is right-aligned: its x is the canvas width minus the caption width
        // minus paddingRight.
        canvas.drawText(
            maxValueLabel,
            canvas.width - labelPaint.measureText(maxValueLabel) - paddingRight,
            labelPaint.textSize,
            labelPaint
        )
    }

    private fun drawTrack(canvas: Canvas) {
        val progressLeft = toPixels(minValue)
        val progressRight = toPixels(maxValue)

        // textBounds doubles as the bar rectangle; its horizontal edges come from the calculator,
        // and its vertical edges come from the padding.
        textBounds.apply {
            left = valuesHelper.calculateProgressLeft(progressLeft, paddingStart)
            top = paddingTop
            right = valuesHelper.calculateProgressRight(progressRight, width, paddingStart, paddingEnd)
            bottom = height - paddingBottom
        }
        canvas.drawRect(
            textBounds,
            progressPaint
        )
    }

    private fun drawValueLabels(canvas: Canvas) {
        labelPaint.textSize = resources.getDimensionPixelSize(AppDimen.sc_text_size_small).toFloat()

        var minValuesXPosition: Float = getMinValuesXPosition()
        var maxValuesXPosition: Float = getMaxValuesXPosition()
        val minValueRight = minValuesXPosition + getMinValueWidth()
        // This checks whether the min label's right edge passes the max label's start. For
        // example, a min label at x 100 with width 80 ends at 180 and overlaps a max label at 150.
        // Then the min label is moved to end at the bar's left edge and the max label to start at
        // its right edge.
        val shouldDrawSideBySide = minValueRight > maxValuesXPosition
        if (shouldDrawSideBySide) {
            minValuesXPosition = textBounds.left.toFloat() - getMinValueWidth()
            maxValuesXPosition = textBounds.right.toFloat()

            val maxValueRight = maxValuesXPosition + getMaxValueWidth()
            // A max label pushed past the canvas is pulled back so that it ends at width minus
            // paddingEnd.
            if (maxValueRight > canvas.width) {
                maxValuesXPosition = canvas.width - getMaxValueWidth() - paddingEnd
            }
        }

        // When both bar edges sit at paddingStart, both labels start at paddingStart as well.
        if (textBounds.left == paddingStart && textBounds.right == paddingStart) {
            minValuesXPosition = paddingStart.toFloat()
            maxValuesXPosition = paddingStart.toFloat()
        }

        // Both salary labels use the canvas height as their baseline, so they sit on the bottom
        // edge.
        canvas.drawText(
            format.SalaryFormat.formatSalary(minValue),
            minValuesXPosition,
            canvas.height.toFloat(),
            labelPaint
        )

        canvas.drawText(
            format.SalaryFormat.formatSalary(maxValue),
            maxValuesXPosition,
            canvas.height.toFloat(),
            labelPaint
        )
    }

    // This maps a value linearly onto the view width using the current max; for example, width
    // 1000, max 200 and value 50 give 1000 / 200 × 50 = 250 px.
    private fun toPixels(value: Int): Int {
        return (width.toFloat() / max * value).toInt()
    }

    private fun getMinValuesXPosition(): Float = valuesHelper.calculateMinValueXPosition(
        textBounds.left,
        getMinValueWidth(),
        paddingStart
    )

    private fun getMaxValuesXPosition(): Float = valuesHelper.calculateMaxValueXPosition(
        textBounds.right,
        width,
        getMaxValueWidth(),
        paddingEnd
    )

    private fun getMinValueWidth(): Float = labelPaint.measureText(format.SalaryFormat.formatSalary(minValue))

    private fun getMaxValueWidth(): Float = labelPaint.measureText(format.SalaryFormat.formatSalary(maxValue))
}
