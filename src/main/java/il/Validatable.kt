/*
 * Fields implement this so a form can check each in turn: call validate, then read state and
 * errorMessages.
 */
package il

/**
 * A form field that checks its own value.
 */
interface Validatable {
    /** Checks the current value and updates the state. */
    fun validate()

    fun state(): ValidationState

    /** The messages of the current state, empty while the field is not rejected. */
    fun errorMessages(): List<Any>
}
