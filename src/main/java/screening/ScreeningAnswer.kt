package screening

/**
 * The user's answer to one screening question.
 */
data class ScreeningAnswer(
    val questionId: String,
    val groupId: String,
    val value: String,
    val type: QuestionType,
)
