/*
 * Validation outcomes: Invalid carries an error string id, Empty carries nothing.
 */
package app.input

import androidx.annotation.StringRes

sealed class InputState {

    data class Invalid(@StringRes val errorMessage: Int) : InputState()
    object Empty : InputState()
}
