/*
 * Keeps the chosen skills as an immutable list in LiveData. Each change sets a new list, so
 * observers of getSkillsLiveData are notified. These calls use setValue and so belong on the main
 * thread. The stored validation state changes only when validate runs.
 */
package field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer as Skill
import il.Validatable
import il.ValidationState
import res.R

/** The skills the user chose, each once; at least one is required. */
class SkillsField : Validatable {
    private val skills = MutableLiveData<List<Skill>>(emptyList())
    private var validationState: ValidationState = ValidationState.Pending

    fun getSkillsLiveData(): LiveData<List<Skill>> = skills

    fun getSelectedSkills(): List<Skill> = skills.value.orEmpty()

    fun addSkill(skill: Skill) {
        // Equal skills are kept once: adding the same skill twice leaves a single entry and sends
        // no new value.
        if (skill !in getSelectedSkills()) skills.value = getSelectedSkills() + skill
    }

    fun removeSkill(skill: Skill) {
        // Drops the equal entry; removing a skill that is not chosen still sets an equal list and
        // notifies observers.
        skills.value = getSelectedSkills() - skill
    }

    fun clearSkills() {
        skills.value = emptyList()
    }

    fun isEmpty(): Boolean = getSelectedSkills().isEmpty()

    override fun validate() {
        validationState = if (isEmpty()) ValidationState.Error(R.string.salary_planner_validation_error_input_empty_field) else ValidationState.Valid
    }

    override fun state(): ValidationState = validationState

    override fun errorMessages(): List<Any> = listOfNotNull((validationState as? ValidationState.Error)?.messageResId())
}
