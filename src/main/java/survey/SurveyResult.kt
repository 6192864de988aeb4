/*
 * Two cases: Empty carries nothing, and Success carries the stored Survey.
 */
package survey

/**
 * The server's answer to the survey lookup: no survey stored for the user, or the stored one.
 */
sealed class SurveyResult {

    object Empty : SurveyResult()

    data class Success(val survey: Survey) : SurveyResult()
}
