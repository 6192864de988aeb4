/*
 * A vertical layout holding a RadioGroup of answers plus an error label. Each Answer becomes a
 * themed radio button, and buttons are later found by a tag equal to the answer's AnswerId.
 * Selection is applied only when nothing is checked yet. The checked button's tag is read back as
 * its AnswerId.
 */
package com.stepstone.feature.salaryplanner.common.view.radio

import databinding.SalaryPlannerRadioGroupBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import res.R.style as AppStyle
import androidx.appcompat.view.ContextThemeWrapper as ThemeContextWrapper
import com.stepstone.feature.salaryplanner.domain.answers.model.Answer
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId

class SCSalaryPlannerRadioGroup
constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding = SalaryPlannerRadioGroupBinding.inflate(LayoutInflater.from(context), this)

    private val checkedRadioButton
        get() = radioGroup.findViewById<widget.StepstoneRadioButton>(radioGroup.checkedRadioButtonId)
    private val radioGroupError: TextView
        get() = binding.radioGroupError
    val radioGroup: RadioGroup
        get() = binding.radioGroup

    init {
        orientation = VERTICAL
    }

    fun addAnswer(answer: Answer) {
        // Wrapping the context in this theme overlay makes every added button take its colours
        // from the overlay.
        val radioGroupContext = ThemeContextWrapper(context, AppStyle.StepstoneCore_ThemeOverlay_SecondaryToPrimary)
        val stepstoneRadioButton = widget.StepstoneRadioButton(radioGroupContext).bind(answer)
        radioGroup.addView(stepstoneRadioButton)
    }

    fun updateAnswer(answer: Answer) {
        findAnswerView(answer.id)?.also {
            extensions.RadioButtonExtensions.updateLabel(it, answer.label)
        }
    }

    // This does nothing if any button is already checked, so an existing choice is never
    // overwritten; with animate false, the drawables jump to the checked look without a
    // transition.
    fun selectAnswer(answerId: AnswerId, animate: Boolean) {
        if (!hasSelection()) {
            findAnswerView(answerId)?.also {
                radioGroup.check(it.id)
                if (!animate) {
                    it.jumpDrawablesToCurrentState()
                }
            }
        }
    }

    fun clearSelection() {
        if (hasSelection()) {
            radioGroup.clearCheck()
            // This skips the uncheck animation so the cleared state shows at once.
            radioGroup.jumpDrawablesToCurrentState()
        }
    }

    // The lookup is by tag, so it returns null when no child was tagged with this AnswerId.
    private fun findAnswerView(answerId: AnswerId): widget.StepstoneRadioButton? {
        return radioGroup.findViewWithTag(answerId)
    }

    private fun hasSelection(): Boolean {
        // -1 is the id RadioGroup reports when no button is checked.
        return radioGroup.checkedRadioButtonId != -1
    }

    fun showError() {
        radioGroupError.visibility = View.VISIBLE
    }

    fun hideError() {
        radioGroupError.visibility = View.GONE
    }

    fun isEmpty(): Boolean {
        return radioGroup.childCount == 0
    }

    fun getCheckedRadioButtonId(): AnswerId? {
        // The result is null when nothing is checked; otherwise it is the checked button's tag
        // cast to AnswerId.
        return checkedRadioButton?.tag as AnswerId?
    }
}
