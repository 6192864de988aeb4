/*
 * Derives its state on every read from the typed hours and the chosen status, so validate has
 * nothing to do and the state is never Pending.
 */
package field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId
import il.Validatable
import il.ValidationState
import res.R

/** The working hours a week; asked (and required) once an employment status is chosen. */
class HoursField(private val employmentStatus: LiveData<AnswerId?>) : Validatable {
    val data = MutableLiveData<String>()
    /**
     * " 38 " reads as 38; "38.5", "abc" or an empty entry read as null.
     */
    val value: Int? get() = data.value?.trim()?.toIntOrNull()
    val validationState: ValidationState
        get() = when {
            // With no status chosen the hours question is hidden, so any text passes.
            employmentStatus.value == null -> ValidationState.Valid
            value == null -> ValidationState.Error(R.string.salary_planner_validation_error_input_empty_field)
            else -> ValidationState.Valid
        }

    override fun validate() = Unit

    override fun state(): ValidationState = validationState

    override fun errorMessages(): List<Any> = listOfNotNull((validationState as? ValidationState.Error)?.messageResId())
}
