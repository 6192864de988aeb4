/*
 * Gives every TextWatcher callback an empty default, so implementers override only the callbacks
 * they need.
 */
package app.text.watch

import android.text.Editable
import android.text.TextWatcher

interface ExtendedTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
