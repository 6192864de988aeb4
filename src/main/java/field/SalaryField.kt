/*
 * Exposes the raw salary text for the input to write into and parses it on each read; the state is
 * derived, so validate does nothing and an untouched field is rejected rather than Pending.
 */
package field

import androidx.lifecycle.MutableLiveData
import il.Validatable
import il.ValidationState
import res.R

/** The yearly gross salary, as typed; required. */
class SalaryField : Validatable {
    private val salaryText = MutableLiveData<String>()
    /**
     * Digits only: "42000" gives 42000, while "42,000", "42.5" or a value beyond Int range give
     * null and are rejected.
     */
    val value: Int? get() = salaryText.value?.trim()?.toIntOrNull()

    fun salaryText(): MutableLiveData<String> = salaryText

    fun validationState(): ValidationState =
        if (value == null) ValidationState.Error(R.string.salary_planner_validation_error_input_empty_field) else ValidationState.Valid

    override fun validate() = Unit

    override fun state(): ValidationState = validationState()

    override fun errorMessages(): List<Any> = listOfNotNull((validationState() as? ValidationState.Error)?.messageResId())
}
