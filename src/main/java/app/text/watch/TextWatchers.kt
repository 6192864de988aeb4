/*
 * Builds TextWatchers that forward one callback's arguments unchanged to a lambda and leave the
 * other callbacks as ExtendedTextWatcher's empty defaults.
 */
package app.text.watch

import android.text.Editable
import android.text.TextWatcher

fun afterTextChangedWatcher(lambda: (Editable?) -> Unit): TextWatcher = object : ExtendedTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        lambda(s)
    }
}

fun onTextChangedWatcher(lambda: (CharSequence, Int, Int, Int) -> Unit): TextWatcher = object : ExtendedTextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        lambda(s, start, before, count)
    }
}
