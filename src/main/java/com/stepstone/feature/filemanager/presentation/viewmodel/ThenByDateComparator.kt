/*
 * Defers to the wrapped comparator and, only on its tie, puts the larger createdTime first.
 * Example: createdTime 200 sorts before 100, since compareValues(100, 200) is negative.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel

import app.model.FileInfoPresentationModel
import kotlin.comparisons.compareValues

class ThenByDateComparator(
    private val comparator: Comparator<FileInfoPresentationModel>,
) : Comparator<FileInfoPresentationModel> {
    override fun compare(o1: FileInfoPresentationModel, o2: FileInfoPresentationModel): Int =
        comparator.compare(o1, o2).takeUnless { it == 0 }
            ?: compareValues(o2.userAttachmentModel.createdTime, o1.userAttachmentModel.createdTime)
}
