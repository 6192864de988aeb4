/*
 * Wraps the autocomplete query field. It inflates its layout, watches the edit text, and pushes
 * each text change into a BehaviorSubject that subscribeQuery connects to a callback.
 * setEmitQueries can pause that forwarding; while it is off, changes made by typing or by
 * setEditTextValue are not pushed. The other methods adjust the hint, value, enabled state and IME
 * action, and setOnEditorActionDone reports the current text when Done is pressed. dispose ends
 * the stored subscription.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import app.resources20.LayoutIds
import app.resources20.ViewIds
import app.search.tracking2.lazyFindChildView
import app.text.watch.ExtendedTextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.edit.FocusedEditText
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable

class SCAutoCompleteComponent(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ExtendedTextWatcher {

    private var disposable: Disposable? = null
    /**
     * A BehaviorSubject replays its latest value, so a subscriber added after typing receives the
     * last query at once.
     */
    private var querySubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    // Typed text is forwarded to querySubject only while this is set
    private var emitQueries: Boolean = true

    /**
     * These resolve on first access, and init makes that access only after the layout has been
     * inflated into this view.
     */
    private val editTextLazy: Lazy<FocusedEditText> = lazyFindChildView(ViewIds.autoCompleteEditText)
    private val inputLayoutLazy: Lazy<TextInputLayout> = lazyFindChildView(ViewIds.autoCompleteInputLayout)

    val autoCompleteEditText: FocusedEditText
        get() = editTextLazy.value

    val autoCompleteInputLayout: TextInputLayout
        get() = inputLayoutLazy.value

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_auto_complete_query, this, true)
        // The component is its own watcher, so every change, whether typed or set from code,
        // reaches afterTextChanged.
        autoCompleteEditText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        if (emitQueries) {
            querySubject.onNext(editable.toString())
        }
    }

    fun dispose() {
        disposable?.dispose()
    }

    fun setImeActionEnabled(isEnabled: Boolean): SCAutoCompleteComponent {
        autoCompleteEditText.imeOptions = if (isEnabled) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NONE
        return this
    }

    fun subscribeQuery(action: (String) -> Unit) {
        // The Disposable is kept so that dispose can end this subscription.
        disposable = querySubject.subscribe { query -> action(query) }
    }

    fun setHintAndValue(hint: String, valueInput: String) {
        autoCompleteEditText.hint = hint
        setEditTextValue(valueInput)
    }

    fun setEditTextEnabled(enabled: Boolean) {
        autoCompleteEditText.isEnabled = enabled
    }

    fun setEditTextValue(title: String) {
        autoCompleteEditText.setText(title)
        // Puts the cursor after the new text. For example, after setting "Berlin" the selection
        // sits at index 6.
        autoCompleteEditText.setSelection(title.length)
    }

    fun setEmitQueries(enabled: Boolean) {
        emitQueries = enabled
    }

    fun setOnEditorActionDone(callbackText: (String) -> Unit) {
        autoCompleteEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // If the text is null, the callback receives an empty string instead.
                callbackText(autoCompleteEditText.text?.toString() ?: "")
            }
            // Returning false leaves the action unhandled, so the editor's default Done handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }
}
