/*
 * Declares the calls the screen makes into its presenter; the calls going back are declared by
 * CoverLetterEditView, tied in through MvpView.
 */
package rr

import app.mvp.MvpView

/**
 * Presenter of the cover letter editing screen: follows the typed text and decides how the screen
 * closes.
 */
interface CoverLetterEditContract : MvpView<CoverLetterEditView> {

    fun initialize(initialCoverLetter: String?, usedGenerator: Boolean)

    fun onTextChanged(text: String?)

    fun onSaveClicked()

    fun onCloseRequested()

    fun onDiscardConfirmed()

    fun onScreenExit()
}
