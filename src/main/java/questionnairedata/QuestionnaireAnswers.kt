package questionnairedata

/**
 * The answers a user gave on the questionnaire form, by kind; each map goes from the question's id
 * to the answer's value (the chosen item's id, the text, the number or the date as text);
 * subChoiceAnswers holds the sub-item picked under a chosen item that offers sub-items.
 */
data class QuestionnaireAnswers(
    val choiceAnswers: Map<String, String> = emptyMap(),
    val textAnswers: Map<String, String> = emptyMap(),
    val numericAnswers: Map<String, String> = emptyMap(),
    val dateAnswers: Map<String, String> = emptyMap(),
    val subChoiceAnswers: Map<String, String> = emptyMap()
)
