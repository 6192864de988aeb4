package questionnairedata

/**
 * The answers a user gave on the questionnaire form, by kind; each map goes from the question's id
 * to the answer's value (the chosen item's id, the text, the number or the date as text).
 */
data class QuestionnaireAnswers(
    val choiceAnswers: Map<String, String> = emptyMap(),
    val textAnswers: Map<String, String> = emptyMap(),
    val numericAnswers: Map<String, String> = emptyMap(),
    val dateAnswers: Map<String, String> = emptyMap()
)
