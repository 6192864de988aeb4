/*
 * The screen that shows a hint implements this to hear of each stage of the hint's life.
 */
package hint

/**
 * What a contextual hint reports back to the screen that shows it.
 */
interface SheetCallback {
    fun onHintShown()
    fun onHintClicked()
    fun onHintDismissed()
}
