/*
 * Serves attachment data from the local database. Each read calls an AttachmentDao query and
 * converts the entities to FileInfoPresentationModel through SCDbAttachmentMapper, and each write
 * converts models to entities before calling the DAO. Most methods return the DAO's Rx types with
 * only that mapping added, so the query runs on subscription. getListings and clearCache return no
 * Rx type.
 */
package com.stepstone.feature.filemanager.data.repository

import com.stepstone.feature.filemanager.data.mapper.SCDbAttachmentMapper
import app.data.dao.AttachmentDao
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import app.api.ListingRepository2 as LocalListingRepository
import app.model.FileInfoPresentationModel

@Singleton
class SCFileManagerRepositoryImpl @Inject constructor(
    private val attachmentsDao: AttachmentDao,
    private val mapper: SCDbAttachmentMapper
) : LocalListingRepository {

    override fun clearCache(id: String) {
        attachmentsDao.deleteForListing(id)
    }

    override fun getAll(): Single<List<FileInfoPresentationModel>> =
        attachmentsDao
            .getAll()
            .map(mapper::attachmentsToDocuments)

    override fun getAttachments(listingId: String): Single<List<FileInfoPresentationModel>> =
        attachmentsDao.listByListingId(listingId)
            .map(mapper::attachmentsToDocuments)

    /**
     * The type string is converted before the query is built, so anything other than "CV" or
     * "OTHER" throws at once instead of failing through the Single.
     */
    override fun getAttachmentsByType(
        type: String,
        listingId: String?
    ): Single<List<FileInfoPresentationModel>> {
        return attachmentsDao
            .listByType(mapper.stringToAttachmentType(type))
            .map(mapper::attachmentsToDocuments)
    }

    override fun getDownloads(
        listingId: String?
    ): Single<List<FileInfoPresentationModel>> {
        // A null listingId queries every attachment through listAttachments; otherwise the query
        // is limited to that listing.
        val request = if (listingId != null) {
            attachmentsDao.listForListing(listingId)
        } else {
            attachmentsDao.listAttachments()
        }
        return request
            .map(mapper::attachmentsToDocuments)
    }

    /**
     * Converts the model to an entity and passes it to the DAO's deleteAttachment, returning that
     * call's Single<Int>; the conversion throws for an unrecognized type.
     */
    override fun getFileSize(file: FileInfoPresentationModel): Single<Int> {
        return attachmentsDao
            .deleteAttachment(mapper.toAttachment(file))
    }

    /**
     * Runs synchronously and returns a plain list rather than a Single.
     */
    override fun getListings(): List<FileInfoPresentationModel> =
        attachmentsDao
            .listAllAttachments()
            .map(mapper::attachmentToDocument)

    override fun uploadAttachments(
        attachments: List<FileInfoPresentationModel>
    ): Completable {
        // The mapping runs eagerly when this method is called, so a bad type throws here rather
        // than on subscription.
        val attachmentsToSave = mapper.documentsToAttachments(attachments)
        return attachmentsDao.saveAll(attachmentsToSave)
    }

    /**
     * Converts the model to an entity and passes it to the DAO's saveAttachment, returning
     * whatever that call returns.
     */
    override fun deleteAttachment(
        file: FileInfoPresentationModel
    ) = attachmentsDao.saveAttachment(mapper.toAttachment(file))
}
