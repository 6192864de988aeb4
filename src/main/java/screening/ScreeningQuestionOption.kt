package screening

/**
 * One answer a screening question offers: the value sent back and the label shown.
 */
data class ScreeningQuestionOption(
    val value: String,
    val label: String,
)
