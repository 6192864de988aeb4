/*
 * Drives the cover letter generator screen through three LiveData outputs. viewState holds the
 * layout, the button and the two-step progress; screenActions carries one-off events; fileInfo
 * holds the CV that was found. updateFileInfo sets selectedCv, which generation reads.
 * generateCoverLetter either starts at once or waits for onStoragePermissionGranted. While
 * generation runs, a 15-second timer advances the progress display, and the use case's success or
 * error callback cancels the timer and restores the ready button.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel

import android.os.CountDownTimer
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.RemoteConfigStore
import app.api.SettingsStore
import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyScreenListener
import app.model.AttachmentModel
import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel
import app.search.behavior.FeatureFlag
import app.search.input.FeatureFlags
import com.stepstone.base.core.common.data.SCFileRepository
import com.stepstone.base.domain.interactor.MarkCLGAsSeenUseCase
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import com.stepstone.feature.coverletter.R
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase
import com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import coverletter2.CoverLetterJobInfo
import domain.DomainAttachment
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * The cover letter generator screen: finds the user's CV, sends it with the job to the generator
 * and hands the generated text to the edit screen.
 */
class GenerateCoverLetterViewModel(
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val getGeneratedCoverLetterUseCase: GetGeneratedCoverLetterUseCase,
    private val remoteConfigStore: RemoteConfigStore,
    private val fileRepository: SCFileRepository,
    private val eventTracker: ApplyEventListener,
    private val pageViewTracker: ApplyScreenListener,
    private val termsProvider: SCClickableLegalTextProvider,
    private val coverLetterGeneratorExperiment: CoverLetterGeneratorExperiment,
    private val settingsStore: SettingsStore,
    private val markCLGAsSeenUseCase: MarkCLGAsSeenUseCase,
    private val featureFlags: FeatureFlags,
    private val getHarmonizedAttachmentsUseCase: GetHarmonizedAttachmentsUseCase
) : ViewModel() {

    /**
     * isLoading also guards updateFileInfo: while it is true, a CV change does not reset the
     * screen.
     */
    data class ButtonState(val isEnabled: Boolean, val isLoading: Boolean, @StringRes val textRes: Int)

    /** A step shows its icon when done, else its progress bar. */
    data class ProgressState(
        @DrawableRes val firstStepIcon: Int,
        val isFirstStepDone: Boolean,
        @DrawableRes val secondStepIcon: Int,
        val isSecondStepDone: Boolean
    )

    data class ViewState(
        @StringRes val titleRes: Int,
        val isHeaderVisible: Boolean,
        val isContentVisible: Boolean,
        val isUploadContainerVisible: Boolean,
        val buttonState: ButtonState,
        val progressState: ProgressState
    )

    /**
     * Screen actions are emitted through a SingleLiveEvent rather than kept as state, so they
     * describe things to do once instead of what to show.
     */
    sealed class ScreenAction {
        object ShowRetrySnackbar : ScreenAction()
        data class OpenUrl(val url: String) : ScreenAction()
        data class NavigateToLink(val link: String) : ScreenAction()
        data class NavigateToEditCoverLetter(val text: String) : ScreenAction()
        data class ShowImage(@DrawableRes val resId: Int) : ScreenAction()
        object RequestStoragePermissions : ScreenAction()
    }

    /**
     * Read with the ProgressState rule. notStarted shows both magic icons, cvParsing shows the
     * first step's progress bar, clGenerating shows a tick and then the second step's progress
     * bar, and generated shows two ticks.
     */
    private val notStarted = ProgressState(R.drawable.ic_magic_24dp, true, R.drawable.ic_magic_24dp, true)
    private val cvParsing = ProgressState(R.drawable.ic_magic_24dp, false, R.drawable.ic_magic_24dp, true)
    private val clGenerating = ProgressState(R.drawable.ic_tick_24dp, true, R.drawable.ic_magic_24dp, false)
    private val generated = ProgressState(R.drawable.ic_tick_24dp, true, R.drawable.ic_tick_24dp, true)

    private val readyButton = ButtonState(true, false, R.string.fdt_coverletter_bottomsheet_cta)

    /**
     * The initial state assumes no CV, so the upload block is visible and the button is disabled
     * until updateFileInfo reports one.
     */
    private val viewStateData = MutableLiveData(readyState(cvAvailable = false))
    val viewState: LiveData<ViewState> = viewStateData

    private val screenActionsData = SingleLiveEvent<ScreenAction>()
    private val fileInfoData = MutableLiveData<FileInfoPresentationModel?>()
    /**
     * This is the CV that generation uses. It is set only by updateFileInfo, not by the fileInfo
     * loads.
     */
    private var selectedCv: FileInfoPresentationModel? = null
    /**
     * The last image shown is remembered so that onResumedWithoutRotation can send it again.
     */
    @DrawableRes
    private var lastImage: Int? = null
    /**
     * This flag makes the mark-as-seen use case run at most once per view model, while onOpened is
     * tracked on every call.
     */
    private var seenMarked = false

    // After the first 15 seconds of generation the CV parsing step is shown as done.
    private val generationTimer = object : CountDownTimer(GENERATION_STEP_MILLIS, GENERATION_STEP_MILLIS) {
        // The interval equals the whole duration, so ticks carry nothing and only onFinish moves
        // the progress on.
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            updateState { copy(progressState = clGenerating) }
        }
    }

    fun screenActions(): LiveData<ScreenAction> = screenActionsData

    /** The user's CV, or null when there is none. */
    fun fileInfo(): LiveData<FileInfoPresentationModel?> = fileInfoData

    /**
     * A tap on a link in the legal text emits OpenUrl with that link's URL.
     */
    fun coverLetterText(): SpannableString =
        termsProvider.createClickableText { screenActionsData.value = ScreenAction.OpenUrl(it) }

    /** Loads the CV again on each resume, as one may have been picked meanwhile. */
    fun onScreenResumed() {
        // With the harmonized profile, the first CV-type attachment comes from a coroutine.
        // Otherwise it comes from the selected-files use case, filtered by the "CV" type string.
        if (featureFlags.isFeatureEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            viewModelScope.launch {
                // A failed fetch becomes null through getOrNull, so an error and an absent CV both
                // publish null.
                val cv = getHarmonizedAttachmentsUseCase.execute().getOrNull()
                    ?.firstOrNull { it.type == DomainAttachment.DocumentType.CV }
                fileInfoData.value = cv?.toFileInfo()
            }
        } else {
            getSelectedAttachmentFilesUseCase.executeWithActions(
                null,
                { files -> fileInfoData.value = files.firstOrNull { it.userAttachmentModel.type == CV_TYPE } },
                { fileInfoData.value = null }
            )
        }
    }

    /**
     * The screen is rebuilt from readyState only when no generation is loading. During generation
     * only selectedCv changes, and startGeneration has already captured its CV.
     */
    fun updateFileInfo(fileInfo: FileInfoPresentationModel?) {
        selectedCv = fileInfo
        if (viewStateData.value?.buttonState?.isLoading != true) {
            viewStateData.value = readyState(cvAvailable = fileInfo != null)
        }
    }

    fun trackScreenViewed() {
        eventTracker.onOpened()
        if (!seenMarked) {
            seenMarked = true
            markCLGAsSeenUseCase.executeWithActions(Unit, {}, null)
        }
    }

    fun onResumedWithoutRotation() {
        lastImage?.let { screenActionsData.value = ScreenAction.ShowImage(it) }
    }

    /**
     * A CV on the device is read from storage, so the permission is asked for first; a profile CV
     * is fetched from the server.
     */
    fun generateCoverLetter(jobInfo: CoverLetterJobInfo) {
        pageViewTracker.onCoverLetterClicked()
        when {
            // Without a CV the screen falls back to the disabled ready state and nothing starts.
            selectedCv == null -> viewStateData.value = readyState(cvAvailable = false)
            // A profile CV needs no storage access, so generation starts at once. Otherwise it
            // continues only when onStoragePermissionGranted is called.
            featureFlags.isFeatureEnabled(FeatureFlag.HARMONIZED_PROFILE) -> startGeneration(jobInfo)
            else -> screenActionsData.value = ScreenAction.RequestStoragePermissions
        }
    }

    fun onStoragePermissionGranted(jobInfo: CoverLetterJobInfo) {
        startGeneration(jobInfo)
    }

    private fun startGeneration(jobInfo: CoverLetterJobInfo) {
        // If the CV was cleared between the permission request and the grant, nothing starts.
        val cv = selectedCv ?: return
        eventTracker.onStarted()
        showImage(R.drawable.cover_letter_generator_animated_vector_in)
        updateState {
            copy(
                progressState = cvParsing,
                buttonState = ButtonState(false, true, R.string.fdt_coverletter_bottomsheet_cta_empty)
            )
        }
        // If the result arrives before 15 seconds, the callbacks cancel the timer. A late onFinish
        // would otherwise set clGenerating over the finished or reset progress.
        generationTimer.start()
        getGeneratedCoverLetterUseCase.executeWithActions(
            GetGeneratedCoverLetterUseCase.Params(jobInfo, cv.userAttachmentModel),
            { coverLetter ->
                generationTimer.cancel()
                // Success ends on two ticks and the enabled button, and then hands the text to the
                // edit screen.
                eventTracker.onFinished()
                showImage(R.drawable.cover_letter_generator_animated_vector_out)
                updateState { copy(progressState = generated, buttonState = readyButton) }
                screenActionsData.value = ScreenAction.NavigateToEditCoverLetter(coverLetter)
            },
            { throwable ->
                generationTimer.cancel()
                eventTracker.onErrorShown(throwable.localizedMessage)
                showImage(R.drawable.cover_letter_generator_animated_vector_out)
                // Failure resets the progress to notStarted and offers a retry. The CV stays
                // selected, so tapping the button again starts over.
                updateState { copy(progressState = notStarted, buttonState = readyButton) }
                screenActionsData.value = ScreenAction.ShowRetrySnackbar
            }
        )
    }

    /**
     * The image goes out as an event, and it is also stored so that it can be sent again after a
     * resume.
     */
    private fun showImage(@DrawableRes resId: Int) {
        lastImage = resId
        screenActionsData.value = ScreenAction.ShowImage(resId)
    }

    private fun updateState(change: ViewState.() -> ViewState) {
        // Changes apply to the current state. If there is none, they apply to a fresh ready state
        // built from whether a CV is selected.
        viewStateData.value = (viewStateData.value ?: readyState(selectedCv != null)).change()
    }

    /** Without a CV the upload block is shown and the button stays disabled. */
    private fun readyState(cvAvailable: Boolean) = ViewState(
        titleRes = R.string.coverletter_info_sub_headline,
        isHeaderVisible = cvAvailable,
        isContentVisible = cvAvailable,
        isUploadContainerVisible = !cvAvailable,
        buttonState = readyButton.copy(isEnabled = cvAvailable),
        progressState = notStarted
    )

    /**
     * The attachment id serves as both uuid and serverId. The file is marked as already uploaded
     * and typed as CV, so it passes the same CV_TYPE filter as device files.
     */
    private fun DomainAttachment.toFileInfo() = SCFileInfoPresentationModel(
        AttachmentModel(uuid = id, serverId = id, label = name, type = CV_TYPE, mimeType = mimeType, size = size),
        SCFileInfoPresentationModel.AttachmentState.UploadedState,
        0
    )

    /**
     * The timer is cancelled first so that its onFinish cannot post state after clearing. The
     * harmonized coroutine ends with viewModelScope.
     */
    override fun onCleared() {
        generationTimer.cancel()
        getSelectedAttachmentFilesUseCase.dispose()
        getGeneratedCoverLetterUseCase.dispose()
        markCLGAsSeenUseCase.dispose()
        super.onCleared()
    }

    private companion object {
        const val CV_TYPE = "CV"
        const val GENERATION_STEP_MILLIS = 15_000L
    }
}
