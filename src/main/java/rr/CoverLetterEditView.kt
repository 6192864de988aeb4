/*
 * Declares the calls the presenter makes back into the screen; returnResult accepts a null text.
 */
package rr

import app.mvp.BaseView

/**
 * The cover letter editing screen as its presenter drives it.
 */
interface CoverLetterEditView : BaseView {

    fun setSaveEnabled(enabled: Boolean)

    fun showCharacterCount(characterCount: Int)

    fun showDiscardDialog()

    fun returnResult(coverLetter: String?)
}
