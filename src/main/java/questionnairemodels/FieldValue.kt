package questionnairemodels

/**
 * The value picked in a single-choice field: the id of the picked item (its level; -1 when nothing
 * is picked) and the text it was shown with.
 */
data class FieldValue(
    val preselectedValue: String,
    val proficiencyLevel: Int,
)
