package survey

/**
 * The salary survey the server holds for a user; enabled tells whether its salary prediction can be
 * shown.
 */
data class Survey(
    val enabled: Boolean = false,
    val step: SurveyStep = SurveyStep.NONE
)
