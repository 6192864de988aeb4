/*
 * Click callbacks for the apply screen: back, apply, cover letter, retry, share.
 */
package app.apply.cv

interface ApplyScreenListener {
    fun onBackPressed()

    fun onApplyClicked()

    fun onCoverLetterClicked()

    fun onRetryClicked()

    fun onShareClicked()
}
