/*
 * Extensions for text fields: a debounced input listener that hops back to the view's thread,
 * error clearing once text is typed, and show, clear and validate helpers for TextInputLayout
 * errors. Both validators reset the parent's layout transition before changing the error state,
 * then update it afterwards. They return true when the input passes.
 */
package app.text.watch

import android.view.ViewGroup
import android.widget.EditText
import app.search.tracking2.disableLayoutTransition
import app.search.tracking2.enableLayoutTransition
import app.search.tracking2.resetStartDelay
import app.search.tracking2.setStartDelayFromDuration
import com.google.android.material.textfield.TextInputLayout

fun EditText.addInputListener(input: (String) -> Unit) {
    // The debounced action fires on a timer thread, so it is posted to the view before input runs.
    addTextChangedListener(DebouncedTextWatcher(inputAction = postToView(input)))
}

private fun EditText.postToView(input: (String) -> Unit): (String) -> Unit = { post { input(it) } }

fun TextInputLayout.clearErrorOnTextChange() {
        // Clears only while an error is set and the new text is not blank; deleting back to empty
        // keeps the error.
        editText?.addTextChangedListener(afterTextChangedWatcher {
            if (error != null && !it.isNullOrBlank()) {
                clearError()
            }
        })
}

/**
 * Requires the parent to be a ViewGroup, because the cast throws otherwise.
 */
private fun TextInputLayout.updateParentLayout() {
    (parent as ViewGroup).disableLayoutTransition()
    (parent as ViewGroup).setStartDelayFromDuration()
}

private fun TextInputLayout.resetParentLayout() {
    (parent as ViewGroup).enableLayoutTransition()
    (parent as ViewGroup).resetStartDelay()
}

/**
 * Each property is written only when it differs from the cleared state.
 */
fun TextInputLayout.clearError() {
    if (isErrorEnabled) {
        isErrorEnabled = false
    }
    if (!error.isNullOrEmpty()) {
        error = null
    }
}

fun TextInputLayout.showError(message: String?) {
    if (!isErrorEnabled) {
        isErrorEnabled = true
    }
    error = message
}

fun TextInputLayout.validateRequired(errorText: String? = null): Boolean {
    resetParentLayout()
    // Whitespace-only text counts as empty ("  " trims to ""), while a missing EditText or text
    // gives null, fails the comparison with true and passes.
    if (editText?.text?.trim()?.isEmpty() == true) {
        isErrorEnabled = true
        // Without errorText, error display is enabled but any earlier message stays in place.
        if (errorText != null) {
            error = errorText
        }
        updateParentLayout()
        return false
    }
    isErrorEnabled = false
    error = null
    updateParentLayout()
    return true
}

fun TextInputLayout.validateWith(errorMessage: String? = null, listener: (TextInputLayout) -> Boolean): Boolean {
    resetParentLayout()
    // The listener decides validity: it receives this layout and returns true when the input is
    // acceptable.
    if (!listener(this)) {
        isErrorEnabled = true
        if (errorMessage != null) {
            error = errorMessage
        }
        updateParentLayout()
        return false
    }
    isErrorEnabled = false
    error = null
    updateParentLayout()
    return true
}
