/*
 * Implementers write only afterTextChanged, which stays abstract and gets the changed text,
 * possibly null; the two earlier callbacks just return Unit.
 */
package com.stepstone.base.core.ui.utils.text

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that only reacts once the text has changed; the other two callbacks do nothing.
 */
interface SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?)
}
