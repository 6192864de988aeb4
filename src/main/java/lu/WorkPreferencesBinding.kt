/*
 * Hand-written ViewDataBinding built around a dirty flag that marks pending work. invalidateAll
 * and LiveData changes set the flag and request a rebind. executeBindings clears it and copies the
 * view model's configuration and two LiveData values into the views. The add button is wired once
 * in init and reads the current view model on each click.
 */
package lu

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.chip.ChipGroup
import com.stepstone.feature.profile.R
import com.stepstone.feature.profile.presentation.workpreferences.viewmodel.BaseJobViewModel

/**
 * Data binding of fragment_profile_work_preferences, one work preferences section of the profile
 * (job titles or locations): the chips (filled by the fragment), the counter title, the empty
 * description and the error label follow the view model, and the add button asks it for the
 * suggestion screen.
 */
class WorkPreferencesBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, FIELD_COUNT) {

    /**
     * Each lookup is assigned to a non-null type, so a layout without one of these ids throws
     * NullPointerException when the binding is built.
     */
    val chipsContainer: ChipGroup = root.findViewById(R.id.workPreferencesChipGroup)
    val addToProfileCounter: TextView = root.findViewById(R.id.addToProfileCounter)
    val workPreferencesEmptyDescription: TextView = root.findViewById(R.id.workPreferencesEmptyDescription)
    val workPreferencesErrorLabel: TextView = root.findViewById(R.id.workPreferencesErrorLabel)
    val workPreferencesAddButton: Button = root.findViewById(R.id.workPreferencesAddButton)

    internal var viewModel: BaseJobViewModel? = null
        set(value) {
            field = value
            // Invalidating here makes the next rebind use the new view model. Setting null leaves
            // the views as last bound.
            invalidateAll()
        }

    private var dirty = true

    init {
        setRootTag(root)
        workPreferencesAddButton.setOnClickListener { viewModel?.loadAutoSuggestion() }
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is ignored: any id paired with a BaseJobViewModel is accepted, and anything
        // else returns false.
        if (variable is BaseJobViewModel) {
            viewModel = variable
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun executeBindings() {
        // Cleared before reading, so a LiveData change that arrives during binding marks the
        // binding dirty again and is not lost.
        synchronized(this) { dirty = false }
        val vm = viewModel ?: return
        val configuration = vm.createConfiguration()
        workPreferencesEmptyDescription.setText(configuration.description)
        workPreferencesAddButton.setText(configuration.inputHint)
        // Slots 0 and 1 register the LiveData for change callbacks, and FIELD_COUNT must cover
        // both. == true maps a null value to GONE.
        workPreferencesEmptyDescription.visibility = visibleIf(observe(0, vm.emptyState) == true)
        workPreferencesErrorLabel.visibility = visibleIf(observe(1, vm.hasErrors) == true)
    }

    private fun <T> observe(localFieldId: Int, liveData: LiveData<T>): T? {
        // LiveData changes reach onFieldChange only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(localFieldId, liveData)
        return liveData.value
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private companion object {
        // observed LiveData: empty state, errors
        const val FIELD_COUNT = 2
    }
}
