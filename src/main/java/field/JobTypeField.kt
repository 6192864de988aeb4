/*
 * Holds the chosen employment status, and state maps it to the visibility of the hours question;
 * the validation result is stored and only refreshed by validate.
 */
package field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId
import il.Validatable
import il.ValidationState
import jobtype.JobTypeFieldStates
import res.R

/** The employment status question: the chosen answer; the hours question shows once one is chosen. */
class JobTypeField : Validatable {
    val data = MutableLiveData<AnswerId?>()
    /**
     * The raw value of the chosen AnswerId, or null when nothing is chosen.
     */
    val value: String? get() = data.value?.value
    /**
     * Follows data, so clearing the choice back to null hides the hours question again.
     */
    val state: LiveData<JobTypeFieldStates> = data.map { if (it == null) JobTypeFieldStates.Hidden else JobTypeFieldStates.Visible }
    private var validationState: ValidationState = ValidationState.Pending

    override fun validate() {
        // Checked only on validate; until the first call, state() reports Pending.
        validationState = if (data.value == null) ValidationState.Error(R.string.salary_planner_validation_error_input_empty_field) else ValidationState.Valid
    }

    override fun state(): ValidationState = validationState

    override fun errorMessages(): List<Any> = listOfNotNull((validationState as? ValidationState.Error)?.messageResId())
}
