/*
 * Checks an email input. It maps a valid address to the no-error state and anything else to an
 * invalid state carrying the email error message.
 */
package com.stepstone.base.presentation.validation

import app.extensions.isValidEmail
import app.resources4.StringResourceIds
import toothpick.InjectConstructor
import app.input.InputMapper
import app.input.InputState

@InjectConstructor
class EmailValidator : InputMapper {
    override fun map(input: String): InputState {
        return if (input.isValidEmail()) {
            // Empty here means "no error to show", not an empty input.
            InputState.Empty
        } else {
            InputState.Invalid(StringResourceIds.generic_email_validation_error)
        }
    }

}
