/*
 * Turns raw text input into an InputState for validation display.
 */
package app.input

interface InputMapper {

    fun map(input: String): InputState
}
