/*
 * Runs a cover-letter generation screen. It loads the user's selected attachments, keeps the first
 * CV, checks the CV's format against the configured list, and then asks the generation use case
 * for a letter. While that request runs, the icons move from CV_PARSING to CL_GENERATING, then to
 * SUCCESS, or back to NOT_STARTED on error. All screen changes copy the current screenState value,
 * so fields not named in a copy carry over from the previous state. generateCoverLetter reads
 * selectedAttachment.value, so it only sends a request after loadAttachments has delivered a CV.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel

import android.os.CountDownTimer
import android.text.SpannableString

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.apply.domain.interactor.GetGeneratedCoverLetterUseCase

import bj.DisposableSingleObserver

import el.ApplyEventTrackingRepository
import el.ApplyPageViewTrackingRepository

import java.util.Locale

import javax.inject.Singleton

import jl.JobInfo

import qf.GetSelectedAttachmentFilesUseCase

import rc.SingleLiveEvent

import tf.SelectedAttachment

import toothpick.InjectConstructor

import xf.ConfigRepository

import yk.R

@Singleton
@InjectConstructor
class GenerateCoverLetterViewModel(
    private val getSelectedAttachmentFilesUseCase: GetSelectedAttachmentFilesUseCase,
    private val getGeneratedCoverLetterUseCase: GetGeneratedCoverLetterUseCase,
    private val configRepository: ConfigRepository,
    private val fileRepository: SCFileRepository,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository,
    private val applyPageViewTrackingRepository: ApplyPageViewTrackingRepository,
    private val termsProvider: SCClickableLegalTextProvider,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment
) : ViewModel() {

    private var cvSupported = false

    val screenState = MutableLiveData(initialState())
    /**
     * Resolves to the same instance as screenState, so reads through it always see the latest
     * value written to screenState.
     */
    val screenStateLazy: MutableLiveData<ScreenState> by lazy { screenState }

    /**
     * Carries events for the view: animations, results, errors and link clicks.
     */
    val viewActions = SingleLiveEvent<ViewAction>()

    private var attachmentData = MutableLiveData<SelectedAttachment>()
    /**
     * Read-only view of attachmentData, which SelectedAttachmentsObserver sets.
     */
    val selectedAttachment: LiveData<SelectedAttachment> = attachmentData

    /**
     * Built on first access. Each click on a link in the text emits GoToUrl with that link's url.
     */
    val legalText: SpannableString by lazy {
        termsProvider.createClickableText { viewActions.setValue(ViewAction.GoToUrl(it)) }
    }

    // After the first 15 seconds of generation the CV parsing step is shown as done
    private val generationTimer = object : CountDownTimer(15_000L, 5_000L) {
        // Interval ticks are ignored; only the end of the countdown changes the screen.
        override fun onTick(millisUntilFinished: Long) {
            // noop
        }

        // Runs once, 15_000 ms after start(), unless the success or error callback has already
        // called cancel(). Cancelling first keeps a finished SUCCESS or NOT_STARTED state from
        // being overwritten with CL_GENERATING.
        override fun onFinish() {
            showClGenerating()
        }
    }

    /**
     * Starting layout: the info is shown, the add-CV prompt is hidden, and the button is enabled
     * and not in progress.
     */
    private fun initialState() = ScreenState(
        subtitle = R.string.coverletter_info_sub_headline,
        addCvVisibility = false,
        infoVisibility = true,
        iconsState = IconsState.NOT_STARTED,
        buttonState = ButtonState(true, false, R.string.fdt_coverletter_bottomsheet_cta)
    )

    /**
     * Pairs each generation step with the drawable and visibility of the two step icons. The
     * CV-parsing icon turns into a tick from CL_GENERATING onward, and the generating icon becomes
     * a tick only in SUCCESS.
     */
    enum class IconsState(
        @DrawableRes val cvParsingIcon: Int,
        val cvParsingIconVisibility: Boolean,
        @DrawableRes val clGeneratingIcon: Int,
        val clGeneratingIconVisibility: Boolean
    ) {
        NOT_STARTED(
            cvParsingIcon = R.drawable.ic_magic_24dp,
            cvParsingIconVisibility = true,
            clGeneratingIcon = R.drawable.ic_magic_24dp,
            clGeneratingIconVisibility = true
        ),
        CV_PARSING(
            cvParsingIcon = R.drawable.ic_magic_24dp,
            cvParsingIconVisibility = false,
            clGeneratingIcon = R.drawable.ic_magic_24dp,
            clGeneratingIconVisibility = true
        ),
        CL_GENERATING(
            cvParsingIcon = R.drawable.ic_tick_24dp,
            cvParsingIconVisibility = true,
            clGeneratingIcon = R.drawable.ic_magic_24dp,
            clGeneratingIconVisibility = false
        ),
        SUCCESS(
            cvParsingIcon = R.drawable.ic_tick_24dp,
            cvParsingIconVisibility = true,
            clGeneratingIcon = R.drawable.ic_tick_24dp,
            clGeneratingIconVisibility = true
        )
    }

    data class ScreenState(
        @StringRes val subtitle: Int,
        val addCvVisibility: Boolean,
        val infoVisibility: Boolean,
        val iconsState: IconsState,
        val buttonState: ButtonState
    )

    data class ButtonState(val isEnabled: Boolean, val inProgress: Boolean, @StringRes val text: Int)

    sealed class ViewAction {
        data class Error(val error: Throwable?) : ViewAction()
        data class Success(val coverLetter: String?) : ViewAction()
        data class GoToUrl(val url: String) : ViewAction()
        data class SuccessWithManagement(val coverLetter: String) : ViewAction()
        data class AnimateIllustration(@DrawableRes val animRes: Int) : ViewAction()
    }

    private fun showError(e: Throwable) {
        val animRes = R.drawable.cover_letter_generator_animated_vector_out
        viewActions.setValue(ViewAction.AnimateIllustration(animRes))
        // Resets the icons and restores the enabled button, keeping the subtitle and visibility
        // flags of the current state.
        screenState.value = screenStateLazy.value?.copy(
            iconsState = IconsState.NOT_STARTED,
            buttonState = ButtonState(true, false, R.string.fdt_coverletter_bottomsheet_cta)
        )
        viewActions.setValue(ViewAction.Error(e))
    }

    private fun showClGenerating() {
        screenState.value = screenStateLazy.value?.copy(iconsState = IconsState.CL_GENERATING)
    }

    private fun showCvParsing() {
        val animRes = R.drawable.cover_letter_generator_animated_vector_in
        viewActions.setValue(ViewAction.AnimateIllustration(animRes))
        // Disables the button and marks it in progress with the empty CTA text, so it can't start
        // a second request.
        screenState.value = screenStateLazy.value?.copy(
            iconsState = IconsState.CV_PARSING,
            buttonState = ButtonState(false, true, R.string.fdt_coverletter_bottomsheet_cta_empty)
        )
    }

    private fun showSuccess(coverLetter: String, withManagement: Boolean) {
        val animRes = R.drawable.cover_letter_generator_animated_vector_out
        viewActions.setValue(ViewAction.AnimateIllustration(animRes))
        screenState.value = screenStateLazy.value?.copy(
            iconsState = IconsState.SUCCESS,
            buttonState = ButtonState(true, false, R.string.fdt_coverletter_bottomsheet_cta)
        )
        // The experiment flag picked in generateCoverLetter decides which success event the view
        // receives.
        when (withManagement) {
            true -> viewActions.setValue(ViewAction.SuccessWithManagement(coverLetter))
            false -> viewActions.setValue(ViewAction.Success(coverLetter))
        }
    }

    fun onAttachmentLoaded(file: SelectedAttachment?) {
        // Null whenever the attachment, its file or its path is null; otherwise it is whatever
        // fileRepository returns for that path.
        val cvFile = file?.file?.path?.let { fileRepository.getPath(it) }
        val supportedCvFormats = configRepository.getSupportedCvFormats()

        // The value is lowercased before the lookup, so a value of "CV.PDF" is checked as
        // "cv.pdf".
        cvSupported = supportedCvFormats.contains(cvFile?.toLowerCase(Locale.UK))

        if (cvSupported) {
            screenState.value = initialState()
        } else {
            applyPageViewTrackingRepository.trackCvUnsupported()
            // For an unsupported CV, the add-CV prompt replaces the info and the button is
            // disabled.
            screenState.value = initialState().copy(
                addCvVisibility = true,
                infoVisibility = false,
                buttonState = ButtonState(false, false, R.string.fdt_coverletter_bottomsheet_cta)
            )
        }
    }

    fun generateCoverLetter(jobInfo: JobInfo) {
        applyEventTrackingRepository.trackGenerateStart()
        applyPageViewTrackingRepository.trackCoverLetterOpen()

        // The parsing state and the 15-second timer both begin before the request, so the timer
        // counts from the moment the user starts generation.
        showCvParsing()
        generationTimer.start()

        val file = selectedAttachment.value
        // Without a loaded CV, no request is made. Only the add-CV prompt and info visibility
        // change; the other fields set by showCvParsing remain.
        if (file != null) {
            val params = GetGeneratedCoverLetterUseCase.Params(jobInfo, file.file)
            getGeneratedCoverLetterUseCase.execute(
                params,
                success = {
                    generationTimer.cancel()
                    showSuccess(it, coverLetterGeneratorExperiment.isManagementEnabled())
                },
                error = { throwable: Throwable ->
                    generationTimer.cancel()
                    applyEventTrackingRepository.trackGenerationError(
                        throwable.localizedMessage ?: "unknown error"
                    )
                    showError(throwable)
                }
            )
        } else {
            screenState.value =
                screenStateLazy.value?.copy(addCvVisibility = true, infoVisibility = false)
        }
    }

    fun loadAttachments() {
        // The observer's result ends up in attachmentData, which feeds selectedAttachment.
        getSelectedAttachmentFilesUseCase.subscribe(SelectedAttachmentsObserver())
    }

    fun trackCoverLetterClose() {
        applyPageViewTrackingRepository.trackCoverLetterClose()
    }

    private inner class SelectedAttachmentsObserver : DisposableSingleObserver<List<SelectedAttachment>>() {
        override fun onSuccess(result: List<SelectedAttachment>) {
            super.onSuccess(result)
            // Keeps the first attachment whose file type is exactly "CV". An empty list, or a list
            // with no CV, sets the value to null.
            attachmentData.value = result.firstOrNull { attachment ->
                attachment.file?.type == "CV"
            }
        }
    }

}
