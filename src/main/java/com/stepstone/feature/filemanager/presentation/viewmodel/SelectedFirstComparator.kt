/*
 * Orders UploadingState entries, the selected ones, before all others, and reports a tie for two
 * entries on the same side.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState
import app.model.SCFileInfoPresentationModel.AttachmentState.UploadingState

internal class SelectedFirstComparator : Comparator<FileInfoPresentationModel> {
    override fun compare(o1: FileInfoPresentationModel, o2: FileInfoPresentationModel): Int =
        o1.state.compareTo(o2.state)

    /**
     * Reversed Boolean comparison: uploading o1 against uploaded o2 gives false.compareTo(true) =
     * -1, so o1 sorts first.
     */
    private operator fun AttachmentState.compareTo(another: AttachmentState): Int =
        another.isUploadingState.compareTo(isUploadingState)

    private val AttachmentState.isUploadingState: Boolean
        get() = this is UploadingState
}
