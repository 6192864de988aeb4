/*
 * Same UploadingState test as IsSelectedFilter; hasSelectionChanged uses it to collect the current
 * selection.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState.UploadingState

internal object IsSelectedStatusFilter : (FileInfoPresentationModel) -> Boolean {
    override fun invoke(it: FileInfoPresentationModel): Boolean = it.state is UploadingState
}
