/*
 * Enumerates the question kinds; code that branches on them must also handle UNKNOWN.
 */
package screening

/**
 * Kinds of screening question; a type the app does not know is UNKNOWN.
 */
enum class QuestionType {
    SINGLE_CHOICE,
    TOGGLE,
    CONSENT,
    OPEN_QUESTION,
    NUMBER,
    UNKNOWN,
}
