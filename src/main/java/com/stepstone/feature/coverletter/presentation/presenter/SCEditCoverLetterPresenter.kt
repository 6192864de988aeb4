/*
 * Holds the editor's state and decides what the edit screen shows and returns. The view feeds text
 * changes in through onTextChanged, which refreshes the character counter and the save button.
 * Close, discard and save requests then choose which text goes back through returnResult and which
 * tracking events fire. initialize must run before editing so the starting text is known for the
 * changed-or-not checks.
 */
package com.stepstone.feature.coverletter.presentation.presenter

import app.mvp.BasePresenter

import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyScreenListener

import rr.CoverLetterEditContract
import rr.CoverLetterEditView

import toothpick.InjectConstructor

@InjectConstructor
class SCEditCoverLetterPresenter(
    private val pageViewTrackingRepository: ApplyScreenListener,
    private val eventTrackingRepository: ApplyEventListener
) : BasePresenter<CoverLetterEditView>(),
    CoverLetterEditContract {

    private var initialCoverLetter: String? = null
    private var coverLetter: String? = null
    private var wasGeneratorUsed = false

    /**
     * Save stays disabled only while the text is null or blank and the generator was not used. For
     * example, empty text with the generator used still enables it.
     */
    private fun updateSaveButton() {
        val shouldSaveButtonBeEnabled: Boolean =
            coverLetter.isNullOrBlank() && !wasGeneratorUsed
        view?.setSaveEnabled(shouldSaveButtonBeEnabled.not())
    }

    private fun updateCharacterCounter() {
        view?.showCharacterCount(coverLetter?.length ?: 0)
    }

    override fun onScreenExit() {
        pageViewTrackingRepository.onShareClicked()
    }

    /**
     * Unchanged text closes at once, and the nullable equals treats two nulls as equal. Any edit,
     * or any use of the generator, shows the discard dialog first.
     */
    override fun onCloseRequested() {
        when {
            wasGeneratorUsed -> view?.showDiscardDialog()
            initialCoverLetter.equals(coverLetter) -> view?.returnResult(coverLetter)
            else -> view?.showDiscardDialog()
        }
    }

    /**
     * With the generator used, discarding returns null. Otherwise it returns the starting text.
     */
    override fun onDiscardConfirmed() {
        if(wasGeneratorUsed) {
            eventTrackingRepository.onCancelled()
            view?.returnResult(null)
        } else {
            view?.returnResult(initialCoverLetter)
        }
    }

    /**
     * onDismissed fires only when the text differs from the starting text. onSaved fires every
     * time.
     */
    override fun onSaveClicked() {
        if (coverLetter != initialCoverLetter) {
            eventTrackingRepository.onDismissed()
        }
        eventTrackingRepository.onSaved()
        view?.returnResult(coverLetter)
    }

    override fun onTextChanged(text: String?) {
        coverLetter = text
        updateCharacterCounter()
        updateSaveButton()
    }

    override fun initialize(initialCoverLetter: String?, usedGenerator: Boolean) {
        this.initialCoverLetter = initialCoverLetter
        this.wasGeneratorUsed = usedGenerator
        onTextChanged(initialCoverLetter)
    }
}
