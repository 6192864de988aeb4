/*
 * Checks that a name was entered. Blank input, including whitespace-only input, is invalid; any
 * other text passes with no further rules.
 */
package com.stepstone.base.presentation.validation

import app.resources4.StringResourceIds
import toothpick.InjectConstructor
import app.input.InputMapper
import app.input.InputState

@InjectConstructor
class NameValidator : InputMapper {
    override fun map(input: String): InputState {
        return if (input.isBlank()) {
            InputState.Invalid(StringResourceIds.generic_required_field)
        } else {
            InputState.Empty
        }
    }
}
