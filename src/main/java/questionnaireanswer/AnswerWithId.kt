package questionnaireanswer

/**
 * A picked choice: key is the question's id, id the picked item's id, value the picked sub-item's
 * id when the item offers sub-items.
 */
data class AnswerWithId(
    val key: String,
    val id: Int?,
    val value: Int? = null
)
