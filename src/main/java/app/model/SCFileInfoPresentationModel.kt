/*
 * Pairs an attachment with its upload state and a drawable resource id; the state is idle,
 * uploading or uploaded, and the alias allows the shorter type name.
 */
package app.model

import androidx.annotation.DrawableRes
import java.io.Serializable

typealias FileInfoPresentationModel = SCFileInfoPresentationModel

data class SCFileInfoPresentationModel(
    val userAttachmentModel: AttachmentModel,
    val state: AttachmentState,
    @DrawableRes val icon: Int,
): Serializable {

    sealed class AttachmentState: Serializable {
        object IdleState: AttachmentState()
        object UploadingState: AttachmentState()
        object UploadedState: AttachmentState()
    }
}
