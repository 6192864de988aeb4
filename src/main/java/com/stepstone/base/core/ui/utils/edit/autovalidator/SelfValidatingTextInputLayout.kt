/*
 * Validation trims the text first, so with the default validator "  " becomes "" and is rejected,
 * while " a " passes as "a". When errorMessage is null, the field's hint is shown as the error
 * instead.
 */
package com.stepstone.base.core.ui.utils.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * An input that checks its own text: validate() shows the error message when the validator
 * rejects the text (and clears it when it accepts it).
 */
class SelfValidatingTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    var validator: (String) -> Boolean = { it.isNotBlank() }

    var errorMessage: CharSequence? = null

    val value: String
        get() = editText?.text?.toString().orEmpty().trim()

    fun validate(): Boolean {
        val valid = validator(value)
        error = if (valid) null else (errorMessage ?: hint)
        return valid
    }
}
