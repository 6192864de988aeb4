/*
 * A Material text input layout that checks its own text: a watcher added once inflation finishes
 * runs validate after every edit, and assigning validator runs it at once. validate maps the text
 * through the validator and shows the message of an Invalid result as the field error. Empty text,
 * a null validator or any other result clears the error.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import app.input.InputMapper
import app.input.InputState
import com.google.android.material.textfield.TextInputLayout

/**
 * The e-mail field of the alert e-mail component: each change of its text is mapped by the
 * validator, an invalid input shows the validator's message and any other state clears it.
 */
class AlertEmailInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    var validator: InputMapper? = null
        set(value) {
            field = value
            // Judges text typed before the validator was assigned, and clears the error when the
            // validator is set to null.
            validate()
        }

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = validate()
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        editText?.addTextChangedListener(watcher)
    }

    private fun validate() {
        val text = editText?.text?.toString().orEmpty()
        val state = if (text.isEmpty()) null else validator?.map(text)
        error = (state as? InputState.Invalid)?.let { context.getString(it.errorMessage) }
    }
}
