package questionnaireanswer

/**
 * A text answer to the question with this id.
 */
data class AnswerWithText(
    val id: String,
    val text: String
)
