/*
 * Radio button that fills itself from an Answer. bind returns the button itself, so it can be
 * chained straight into adding it to a group.
 */
package widget

import android.content.Context
import android.view.View
import com.google.android.material.radiobutton.MaterialRadioButton
import com.stepstone.feature.salaryplanner.domain.answers.model.Answer

/** The design kit's radio button: a Material radio button in the app's theme. */
class StepstoneRadioButton(context: Context) : MaterialRadioButton(context) {

    /** Shows the answer, tagged with its id (the group finds and reports answers by it). */
    fun bind(answer: Answer): StepstoneRadioButton = apply {
        // Each bind generates a new id, so buttons in one group never share an id.
        id = View.generateViewId()
        tag = answer.id
        text = answer.label
    }
}
