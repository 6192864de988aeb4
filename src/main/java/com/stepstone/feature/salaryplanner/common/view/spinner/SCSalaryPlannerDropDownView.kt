/*
 * A drop-down text field that the user can't type into: a tap hides the keyboard, opens the
 * suggestion list and takes focus. An error flag adds an extra drawable state so the background
 * can show an error look. setErrorState sets the flag and calls refreshDrawableState, which makes
 * Android call onCreateDrawableState again with the new flag.
 */
package com.stepstone.feature.salaryplanner.common.view.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.stepstone.base.core.ui.utils.extensions.hideKeyboard
import res.R.attr as AppAttr

class SCSalaryPlannerDropDownView(context: Context, attrs: AttributeSet?) :
        AppCompatAutoCompleteTextView(context, attrs) {

    private var errorState: Boolean = false
    private val errorStateDrawableStates = intArrayOf(AppAttr.input_field_error_state)

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
            if (errorState) {
                // One extra slot is reserved because mergeDrawableStates needs room for the single
                // error state appended to the base states.
                super.onCreateDrawableState(extraSpace + 1).apply {
                    mergeDrawableStates(this, errorStateDrawableStates)
                }
            } else {
                super.onCreateDrawableState(extraSpace)
            }

    // Every touch is consumed; a tap only opens the drop-down instead of editing the text
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            hideKeyboard(this)
            showDropDown()
            requestFocus()
        }
        return true
    }

    fun setErrorState(isError: Boolean) {
        errorState = isError
        refreshDrawableState()
    }
}
