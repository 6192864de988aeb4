package app.api

import app.model.AttachmentModel as UserAttachmentModel

/**
 * The user's attachment list.
 */
interface AttachmentListRepository {
    fun sync(): p10.v_2<List<UserAttachmentModel>>
}
