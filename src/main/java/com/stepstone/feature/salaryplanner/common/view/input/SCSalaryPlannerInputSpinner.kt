/*
 * A vertical layout holding an autocomplete field inside a TextInputLayout; it debounces typed
 * text, rewrites the field when focus leaves, and shows or clears an empty-field error. After
 * observeQuery registers this view as the text watcher, each afterTextChanged pushes the text into
 * a subject. Once 300 ms pass with no new text, the latest value is stored in currentInput and
 * handed to the callback. disposeDebounce ends that subscription.
 */
package com.stepstone.feature.salaryplanner.common.view.input

import databinding.SalaryPlannerInputSpinnerBinding
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import res.R.string as AppString
import res.R.styleable as AppStyleable
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.text.SimpleTextWatcher
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable

class SCSalaryPlannerInputSpinner
constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), SimpleTextWatcher, View.OnFocusChangeListener {

    private val binding = SalaryPlannerInputSpinnerBinding.inflate(LayoutInflater.from(context), this)
    private val querysubject = PublishSubject.create<String>()

    private var textChangeDisposable: Disposable? = null
    // When not empty, this takes priority over currentInput when the field loses focus; it is only
    // ever read here, so callers must set it.
    var selectedCurrentInput = ""
    var currentInput = ""

    val spinnerInput: SCSalaryPlannerAutoCompleteTextView
        get() = binding.spinnerInput

    val spinnerInputLayout: TextInputLayout
        get() = binding.spinnerInputLayout

    init {
        orientation = VERTICAL
        spinnerInput.onFocusChangeListener = this
        if (attrs != null) readAttributes(attrs)
    }

    fun clearError() {
        spinnerInput.setErrorState(false)
        spinnerInputLayout.apply {
            error = null
            isErrorEnabled = false
        }
    }

    // Text changes are reported only after this call, because it is what attaches the watcher.
    fun observeQuery(action: (String) -> Unit) {
        spinnerInput.addTextChangedListener(this)
        // debounce emits only the last value after a quiet period, so typing "abc" quickly yields
        // one callback with "abc"; RxJava's debounce with a time unit delivers on its computation
        // scheduler unless another is given.
        textChangeDisposable = querysubject
            .debounce(QUERY_DEBOUNCE_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe { currentInput ->
                this.currentInput = currentInput
                action.invoke(currentInput)
            }
    }

    fun showError() {
        spinnerInput.setErrorState(true)
        spinnerInputLayout.apply {
            error = context.getString(AppString.salary_planner_validation_error_input_empty_field)
            isErrorEnabled = true
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // On blur the field shows the selected value, or the last debounced text if nothing
            // was selected; setText itself fires afterTextChanged, which pushes this text into the
            // subject again.
            val inputTextToSet = if (selectedCurrentInput.isEmpty()) currentInput else selectedCurrentInput
            spinnerInput.setText(inputTextToSet)
        }
        // The end icon appears only while focused and non-empty.
        spinnerInputLayout.isEndIconVisible = hasFocus && spinnerInput.text.isNotEmpty()
    }

    override fun afterTextChanged(editable: Editable?) {
        querysubject.onNext(editable.toString())
    }

    fun disposeDebounce() {
        textChangeDisposable?.dispose()
    }

    private fun readAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, AppStyleable.SCSalaryPlannerInputSpinner).apply {
            // A missing hint attribute becomes an empty hint, and a missing drop-down height falls
            // back to WRAP_CONTENT.
            spinnerInput.setHint(getString(AppStyleable.SCSalaryPlannerInputSpinner_android_hint) ?: "")
            spinnerInput.dropDownHeight = getDimensionPixelSize(
                AppStyleable.SCSalaryPlannerInputSpinner_input_drop_down_height,
                LayoutParams.WRAP_CONTENT
            )
            recycle()
        }
    }

    companion object {
        private const val QUERY_DEBOUNCE_IN_MILLISECONDS: Long = 300
    }
}
