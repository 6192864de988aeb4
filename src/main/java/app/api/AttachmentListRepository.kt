/*
 * Its one sync call emits a list of AttachmentModel once, or fails.
 */
package app.api

import app.model.AttachmentModel as UserAttachmentModel
import io.reactivex.Single

interface AttachmentListRepository {
    fun sync(): Single<List<UserAttachmentModel>>
}
