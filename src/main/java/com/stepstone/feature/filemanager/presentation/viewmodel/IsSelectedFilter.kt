/*
 * Predicate that keeps entries in UploadingState, the state the view model treats as selected.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState.UploadingState

internal object IsSelectedFilter : (FileInfoPresentationModel) -> Boolean {
    override fun invoke(it: FileInfoPresentationModel): Boolean = it.state is UploadingState
}
