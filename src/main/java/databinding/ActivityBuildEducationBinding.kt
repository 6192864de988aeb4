/*
 * Binds the education form to SCBuildEducationViewModel. executeBindings copies eleven LiveData
 * values into the views and registers each under a fixed slot, so a change can mark the binding
 * dirty and trigger a rebind. Text watchers write typed text back. A shared dirty flag, guarded by
 * the binding's lock, records pending work, and setting the view model invalidates everything.
 */
package databinding

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.feature.profile.R
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel

/**
 * Data binding of sc_activity_add_education, the form that adds or edits one education entry. The
 * inputs are bound both ways to the view model's fields, their errors and the button follow its
 * LiveData, the degree field opens the degree choices and the button runs the view model's action.
 */
class ActivityBuildEducationBinding private constructor(root: View) :
    ViewDataBinding(DataBindingUtil.getDefaultComponent(), root, FIELD_COUNT) {

    /**
     * Views are found once at construction; a missing id fails here, since each property is
     * non-null.
     */
    val educationInstitution: TextInputLayout = root.findViewById(R.id.educationInstitution)
    val educationInstitutionEditText: EditText = root.findViewById(R.id.educationInstitutionEditText)
    val educationFieldOfStudy: TextInputLayout = root.findViewById(R.id.educationFieldOfStudy)
    val educationFieldOfStudyEditText: EditText = root.findViewById(R.id.educationFieldOfStudyEditText)
    val educationDegree: TextInputLayout = root.findViewById(R.id.educationDegree)
    val educationDegreeEditText: EditText = root.findViewById(R.id.educationDegreeEditText)
    val educationGraduationYear: TextInputLayout = root.findViewById(R.id.educationGraduationYear)
    val educationGraduationYearEditText: EditText = root.findViewById(R.id.educationGraduationYearEditText)
    val educationCreateButton: Button = root.findViewById(R.id.educationCreateButton)

    var viewModel: SCBuildEducationViewModel? = null
        set(value) {
            field = value
            // A new view model needs every value rebound and every LiveData registered again.
            invalidateAll()
        }

    /**
     * Starts dirty so the first pass binds everything.
     */
    private var dirty = true

    init {
        // Tagging the root lets data binding find this binding from its root view.
        setRootTag(root)
        writeBack(educationInstitutionEditText) { it.institution }
        writeBack(educationFieldOfStudyEditText) { it.fieldOfStudy }
        writeBack(educationGraduationYearEditText) { it.year }
        // Clicks made before a view model is set do nothing.
        educationDegreeEditText.setOnClickListener { viewModel?.showDegreeChoices() }
        educationCreateButton.setOnClickListener { viewModel?.runButtonAction() }
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variable is SCBuildEducationViewModel) {
            viewModel = variable
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returning true tells the base class to schedule a rebind.
        synchronized(this) { dirty = true }
        return true
    }

    override fun executeBindings() {
        // Cleared before reading, so a change during this pass marks the binding dirty again.
        synchronized(this) { dirty = false }
        // Without a view model, the views keep whatever they show.
        val vm = viewModel ?: return
        setText(educationInstitutionEditText, observe(0, vm.institution))
        setText(educationFieldOfStudyEditText, observe(1, vm.fieldOfStudy))
        setText(educationDegreeEditText, observe(2, vm.qualificationName))
        setText(educationGraduationYearEditText, observe(3, vm.year))
        setError(educationInstitution, observe(4, vm.institutionField))
        setError(educationFieldOfStudy, observe(5, vm.fieldOfStudyField))
        setError(educationDegree, observe(6, vm.qualificationField))
        setError(educationGraduationYear, observe(7, vm.yearField))
        // A null value leaves the button's label unchanged.
        observe(8, vm.buttonIcon)?.let { educationCreateButton.setText(it) }
        // A null loading state counts as not loading, so the button stays enabled.
        val loading = observe(9, vm.loadingState) == true
        educationCreateButton.isEnabled = !loading
        // keeps the button's action (add or save) ready for runButtonAction
        observe(10, vm.buttonToolbarModel)
    }

    private fun <T> observe(localFieldId: Int, liveData: LiveData<T>): T? {
        // Registering replaces whatever LiveData the slot watched before, so an old view model's
        // data stops triggering rebinds.
        updateLiveDataRegistration(localFieldId, liveData)
        return liveData.value
    }

    private fun writeBack(view: EditText, field: (SCBuildEducationViewModel) -> MutableLiveData<String>) {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // With no view model, typed text is not stored anywhere.
                val target = viewModel?.let(field) ?: return
                val text = s?.toString().orEmpty()
                // The check stops a loop: binding text into the view fires this watcher, which
                // finds the same value and writes nothing.
                if (target.value != text) target.value = text
            }
        })
    }

    private fun setText(view: EditText, text: String?) {
        val value = text.orEmpty()
        // Setting equal text again would reset the cursor and fire the watchers for nothing.
        if (!TextUtils.equals(view.text, value)) view.setText(value)
    }

    private fun setError(layout: TextInputLayout, error: String?) {
        // Empty or null text removes the error.
        layout.error = if (error.isNullOrEmpty()) null else error
    }

    companion object {
        // observed LiveData: four inputs, four errors, button label, loading, button action
        private const val FIELD_COUNT = 11

        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBuildEducationBinding =
            ActivityBuildEducationBinding(inflater.inflate(R.layout.sc_activity_add_education, null, false))
    }
}
