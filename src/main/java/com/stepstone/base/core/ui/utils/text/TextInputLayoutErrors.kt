/*
 * Sets and clears the error and helper texts of a text input layout. updateError picks between
 * removeError and showError, and onTextChanged passes each new text to a callback as a non-null
 * string.
 */
package com.stepstone.base.core.ui.utils.text

import com.google.android.material.textfield.TextInputLayout

/** Shows the message as the field's error text. */
fun showError(layout: TextInputLayout, message: String) {
    layout.error = message
}

/** Clears the field's error text and the space kept for it. */
fun removeError(layout: TextInputLayout) {
    layout.error = null
    layout.isErrorEnabled = false
}

/** Shows [message] as the field's error text, or clears it once [isValid] says the value is accepted. */
fun updateError(layout: TextInputLayout, message: String?, isValid: () -> Boolean) {
    // isValid() runs first; if it is true, or there is no message, the error is removed. Example:
    // isValid false with message "Required" shows "Required".
    if (isValid() || message == null) removeError(layout) else showError(layout, message)
}

/** Shows the message as the field's helper text: the value is accepted, but worth a second look. */
fun showWarning(layout: TextInputLayout, message: String) {
    layout.helperText = message
}

/** Clears the warning that showWarning set. */
fun clearWarning(layout: TextInputLayout) {
    layout.helperText = null
}

/** Runs [action] with the new text after each change of the text. */
fun android.widget.EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(app.text.watch.afterTextChangedWatcher { action(it?.toString().orEmpty()) })
}
