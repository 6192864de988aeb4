package questionnairemodel

/**
 * One given answer as the questionnaire validator checks it: its text, whether an answer is
 * required and the longest text allowed.
 */
data class AnswerItem(
    val value: String,
    val isRequired: Boolean,
    val maxLength: Int
)
