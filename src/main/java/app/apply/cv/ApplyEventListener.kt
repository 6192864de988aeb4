/*
 * Callbacks for each step of an apply flow: opening, submitting, cover letter choice, errors,
 * retries, saving and closing.
 */
package app.apply.cv

interface ApplyEventListener {
    fun onOpened()

    fun onClosed()

    fun onSubmitted()

    fun onCancelled()

    fun onRetried()

    fun onErrorShown(errorMessage: String?)

    fun onSaved()

    fun onActionSelected(applyMethod: ApplyMethod)

    fun onStarted()

    fun onCoverLetterChanged(coverLetterOption: CoverLetterOption)

    fun onFinished()

    fun onDismissed()
}
