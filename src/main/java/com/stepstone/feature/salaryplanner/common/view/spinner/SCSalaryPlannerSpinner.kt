/*
 * A vertical container that inflates a text input layout around the drop-down field, reads an
 * optional drop-down height from XML and toggles the empty-field error. Showing or clearing the
 * error updates both the input's drawable error state and the layout's error message, so the two
 * stay in step.
 */
package com.stepstone.feature.salaryplanner.common.view.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.text.removeError
import com.stepstone.base.core.ui.utils.text.showError
import databinding.SalaryPlannerSpinnerBinding
import res.R.string as AppString
import res.R.styleable as AppStyleable

class SCSalaryPlannerSpinner(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = SalaryPlannerSpinnerBinding.inflate(LayoutInflater.from(context), this)

    private val spinnerLayout: TextInputLayout get() = binding.spinnerLayout
    val spinnerInput: SCSalaryPlannerDropDownView get() = binding.spinnerInput

    init {
        orientation = VERTICAL
        attrs?.run { applyAttributes(this) }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, AppStyleable.SCSalaryPlannerSpinner).apply {
            // Without the attribute the height falls back to WRAP_CONTENT, so the list sizes to
            // its items; recycle frees the TypedArray once it has been read.
            val height =
                    getDimensionPixelSize(
                            AppStyleable.SCSalaryPlannerSpinner_drop_down_height,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            spinnerInput.dropDownHeight = height
        }.recycle()
    }

    fun clearError() {
        spinnerInput.setErrorState(false)
        removeError(spinnerLayout)
    }

    fun showEmptyFieldError() {
        spinnerInput.setErrorState(true)
        showError(
                spinnerLayout,
                context.getString(AppString.salary_planner_validation_error_input_empty_field)
        )
    }
}
