/*
 * An autocomplete text field that can add a custom error state to its drawable state, so
 * backgrounds and selectors can style it as invalid. setErrorState stores the flag and calls
 * refreshDrawableState, which makes the view rebuild its state through onCreateDrawableState.
 */
package com.stepstone.feature.salaryplanner.common.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import res.R.attr as AppAttr

class SCSalaryPlannerAutoCompleteTextView
constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatAutoCompleteTextView(context, attrs) {

    private val errorStateDrawableState = intArrayOf(AppAttr.input_field_error_state)

    private var errorState = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        return if (errorState) {
            // One extra slot is requested because mergeDrawableStates appends the single error
            // state after the existing ones; without it the array could be too small to hold it.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            AutoCompleteTextView.mergeDrawableStates(drawableState, errorStateDrawableState)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    fun setErrorState(error: Boolean) {
        this.errorState = error
        refreshDrawableState()
    }
}
