/*
 * Stores its state, which stays Pending until validate runs; a later change to data leaves the
 * state as it was until validate is called again.
 */
package field

import androidx.lifecycle.MutableLiveData
import il.Validatable
import il.ValidationState
import res.R

/** A suggestion question of the experience step (job title, employer location): the chosen suggestion's text; required. */
class ExperienceAnswerField : Validatable {
    val data = MutableLiveData<String?>()
    private var validationState: ValidationState = ValidationState.Pending

    override fun validate() {
        // Blank text counts as missing, so "   " is rejected just like null.
        validationState = if (data.value.isNullOrBlank()) ValidationState.Error(R.string.salary_planner_validation_error_input_empty_field) else ValidationState.Valid
    }

    override fun state(): ValidationState = validationState

    override fun errorMessages(): List<Any> = listOfNotNull((validationState as? ValidationState.Error)?.messageResId())
}
