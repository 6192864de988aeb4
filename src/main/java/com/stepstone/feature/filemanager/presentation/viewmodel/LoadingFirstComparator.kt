/*
 * Wraps another comparator and, only when that one reports a tie, orders IdleState entries before
 * all other entries.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.FileInfoPresentationModel
import app.model.SCFileInfoPresentationModel.AttachmentState
import app.model.SCFileInfoPresentationModel.AttachmentState.IdleState

internal class LoadingFirstComparator(
    private val comparator: Comparator<FileInfoPresentationModel>,
) : Comparator<FileInfoPresentationModel> {
    override fun compare(o1: FileInfoPresentationModel, o2: FileInfoPresentationModel): Int =
        comparator.compare(o1, o2).takeUnless { it == 0 } ?: o1.state.compareTo(o2.state)

    /**
     * Reversed Boolean comparison: idle o1 against uploaded o2 gives false.compareTo(true) = -1,
     * so the idle entry sorts first.
     */
    private operator fun AttachmentState.compareTo(another: AttachmentState): Int =
        another.isIdleState.compareTo(isIdleState)

    private val AttachmentState.isIdleState: Boolean
        get() = this is IdleState
}
