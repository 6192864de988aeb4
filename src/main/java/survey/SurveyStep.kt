/*
 * The constants are declared in answering order, so ordinal comparisons follow that order.
 */
package survey

/**
 * The questionnaire steps of the salary survey, in the order they are answered; NONE before the
 * first step is stored.
 */
enum class SurveyStep {
    NONE,
    CURRENT_JOB,
    SALARY,
    EXPERIENCE,
    TRAINING,
    ABOUT_YOU
}
