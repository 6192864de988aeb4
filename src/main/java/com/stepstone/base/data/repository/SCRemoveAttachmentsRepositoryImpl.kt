/*
 * Counts stored attachments through the DAO and clears them by deleting the "attachments"
 * directory. Deletion runs lazily inside a Completable, so nothing is removed until it is
 * subscribed.
 */
package com.stepstone.base.data.repository

import app.api.NotificationCountRepository
import app.data.dao.AttachmentDao
import com.stepstone.base.core.common.data.SCFileRepository
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCRemoveAttachmentsRepositoryImpl(
    private val fileRepository: SCFileRepository,
    private val attachmentsDao: AttachmentDao
) : NotificationCountRepository {

    override fun observeUnreadCount(): Single<Int> {
        return attachmentsDao.countAll()
    }

    override fun clearUnreadCount(): Completable {
        return Completable.fromAction {
            checkAttachmentsFolder()
        }
    }

    private fun checkAttachmentsFolder() {
        // check throws IllegalStateException when deleteDirectory returns false, and fromAction
        // turns that into the Completable's error.
        check(fileRepository.deleteDirectory("attachments"))
    }
}
