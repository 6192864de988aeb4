/*
 * Predicate that keeps file entries whose state is anything but IdleState; getLoadedFiles uses it.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState.IdleState

internal object IsNotLoadingFilter : (FileInfoPresentationModel) -> Boolean {
    override fun invoke(it: FileInfoPresentationModel): Boolean = it.state !is IdleState
}
