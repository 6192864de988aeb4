package screening

/**
 * A question the employer asks before an application is sent.
 */
data class ScreeningQuestion(
    val questionId: String,
    val groupId: String,
    val questionNumber: Int,
    val title: String,
    val type: QuestionType,
    val isMandatory: Boolean,
    val maxLength: Int,
    val options: List<ScreeningQuestionOption>,
)
