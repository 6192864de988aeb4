/*
 * Works like the salary field: the text is parsed on every read and the state is derived from it,
 * so validate does nothing.
 */
package field

import androidx.lifecycle.MutableLiveData
import il.Validatable
import il.ValidationState
import res.R

/** The yearly variable pay (bonuses, commissions) on top of the salary, as typed; required (0 for none). */
class SalaryVariablesField : Validatable {
    private val salaryVariablesText = MutableLiveData<String>()
    /**
     * A blank entry reads as null and is rejected, so no variable pay must be entered as "0";
     * "3000000000" exceeds Int and is rejected too.
     */
    val value: Int? get() = salaryVariablesText.value?.trim()?.toIntOrNull()

    fun salaryVariablesText(): MutableLiveData<String> = salaryVariablesText

    fun validationState(): ValidationState =
        if (value == null) ValidationState.Error(R.string.salary_planner_validation_error_input_empty_field) else ValidationState.Valid

    override fun validate() = Unit

    override fun state(): ValidationState = validationState()

    override fun errorMessages(): List<Any> = listOfNotNull((validationState() as? ValidationState.Error)?.messageResId())
}
