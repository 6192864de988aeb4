/*
 * Holds the cover-letter screen state for an apply flow and turns edits into attachment-file
 * operations and tracking calls. State lives in one LiveData of ScreenState, replaced by copies,
 * and every state change goes through it. One-off outcomes go out as effects: Updated after edits
 * and Finished after discard or rename. updateContent creates a file on first save, stores its id
 * in generatedId and reuses that id when the file is later updated. loadCoverLetter is the call
 * that builds a full state.
 */
package com.stepstone.feature.apply.presentation.coverletter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.SCIdGenerator
import el.EventTrackingRepository
import el.PageViewTrackingRepository
import java.io.File
import jl.CoverLetter
import rc.SingleLiveEvent
import toothpick.InjectConstructor
import xf.AttachmentRepository

@InjectConstructor
class CoverLetterSharedViewModel(
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val attachmentRepository: AttachmentRepository,
    private val idGenerator: SCIdGenerator
) : ViewModel() {

    /**
     * Empty until createCoverLetterFile runs, so updateFile receives an empty id if no file was
     * created by this instance.
     */
    private var generatedId: String = ""

    sealed class Effect {
        object Updated : CoverLetterSharedViewModel.Effect()
        object Finished : CoverLetterSharedViewModel.Effect()
    }

    data class ScreenState(
        val coverLetter: CoverLetter?,
        val inProgress: Boolean,
        val savedToProfile: Boolean,
        val isAttachCoverLetter: Boolean
    )

    private val effectsEvent = SingleLiveEvent<Effect>()

    private val screenStateData = MutableLiveData<ScreenState>()

    private val screenStateLazy = lazy { screenStateData }

    val screenState by screenStateLazy

    val effects: SingleLiveEvent<Effect> get() = effectsEvent

    /**
     * The generated id is passed as jobId, and a null content becomes an empty file body.
     */
    private fun createCoverLetterFile(content: String?, title: String): File {
        generatedId = idGenerator.generateId()
        return attachmentRepository.createFile(
            content = content ?: "",
            jobId = generatedId,
            title = title,
            documentTypeName = "OTHER"
        )
    }

    /**
     * Without a current cover letter both lets yield null and the state value itself is set to
     * null.
     */
    private fun updateCoverLetter(newContent: String, newFile: File) {
        val newScreenState = screenState.value?.coverLetter?.let {
            it.copy(content = newContent, file = newFile)
        }?.let {
            screenState.value?.copy(coverLetter = it)
        }

        screenStateData.value = newScreenState
    }

    /**
     * Does nothing when there is no file yet.
     */
    private fun updateFileContent(newContent: String) {
        screenState.value?.coverLetter?.file?.let {
            updateCoverLetter(
                newContent,
                attachmentRepository.updateFile(
                    it,
                    generatedId,
                    "OTHER",
                    newContent
                )
            )
        }
    }

    /**
     * With "abcdef" and maxLength 4 the result is "abcd". Shorter or equal content is returned
     * unchanged.
     */
    private fun truncate(content: String, maxLength: Int) =
        if (content.length > maxLength) {
            content.substring(0, maxLength)
        } else {
            content
        }

    /**
     * A missing flag counts as false, so the first toggle sets it to true. With no state, nothing
     * changes.
     */
    fun toggleAttachCoverLetter() {
         screenState.value = screenState.value?.copy(isAttachCoverLetter = !(screenState.value?.isAttachCoverLetter ?: false))
    }

    fun clearCoverLetter() {
        screenState.value = screenState.value?.copy(coverLetter = null, isAttachCoverLetter = false)
    }

    /**
     * The saved flag is set only while attaching, but Updated is emitted in every case.
     */
    fun markSavedToProfile() {
        if (screenState.value?.isAttachCoverLetter == true) {
            screenState.value = screenState.value?.copy(savedToProfile = true)
        }
        effects.value = Effect.Updated
    }

    /**
     * Deletes the file before clearing, because clearing drops the reference to it.
     */
    fun deleteCoverLetter() {
        screenState.value?.coverLetter?.file?.let { attachmentRepository.deleteFile(it) }
        clearCoverLetter()
        effects.value = Effect.Updated
    }

    fun discard() {
        eventTrackingRepository.trackDiscard()
        clearCoverLetter()
        effects.value = Effect.Finished
    }

    /**
     * Blank input is ignored with no effect. A non-blank name emits Finished even without a cover
     * letter.
     */
    fun renameCoverLetter(newFileName: String) {
        val fileName = newFileName.trim()
        when {
            fileName.isNotEmpty() -> {
                screenState.value?.coverLetter?.let {
                    // The trimmed input is compared with the file name and ".txt" is added only
                    // afterwards. For example, " letter " becomes "letter.txt".
                    if (it.file?.name != fileName) {
                        val name = "$fileName.txt"
                        screenState.value = screenState.value?.coverLetter?.copy(
                            fileName = name,
                            file = it.file?.let { contentFile ->
                                attachmentRepository.renameFile(
                                    contentFile,
                                    name
                                )
                            }
                        )?.let {
                            screenState.value?.copy(coverLetter = it)
                        }
                    }
                }
                effects.value = Effect.Finished
            }
        }
    }

    fun updateContent(newContent: String?) {
        val oldContent = screenState.value?.coverLetter?.content
        // Any difference counts here, including null versus text.
        if (newContent != oldContent) {
            eventTrackingRepository.trackContentChanged()
        }

        // A null content only records the change check, with no save and no effect.
        if (newContent != null) {
            eventTrackingRepository.trackSave()
            if (screenState.value?.coverLetter?.file == null) {
                newContent.let {
                    updateCoverLetter(
                        it,
                        createCoverLetterFile(it, screenState.value?.coverLetter?.fileName ?: "")
                    )
                }
            } else {
                updateFileContent(newContent)
            }

            effects.value = Effect.Updated
        }
    }

    /**
     * Replaces the whole state with inProgress false, savedToProfile false and attach true,
     * cutting the content to max characters.
     */
    fun loadCoverLetter(content: String, fileName: String, max: Int) {
        screenState.value = ScreenState(
            CoverLetter(
                truncate(content, max),
                fileName
            ),
            false,
            false,
            true
        )

        effects.value = Effect.Updated
    }

    fun onScreenViewed() {
        pageViewTrackingRepository.trackPageView()
    }
}
