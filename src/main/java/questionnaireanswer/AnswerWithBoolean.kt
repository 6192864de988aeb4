package questionnaireanswer

/**
 * A yes/no answer to the question with this id.
 */
data class AnswerWithBoolean(
    val id: String,
    val value: Boolean
)
