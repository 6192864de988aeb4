/*
 * Cover letter choices reported through ApplyEventListener.onCoverLetterChanged.
 */
package app.apply.cv

enum class CoverLetterOption {
    NO_COVER_LETTER, COVER_LETTER_ATTACHED, COVER_LETTER_SAVED_TO_PROFILE
}
