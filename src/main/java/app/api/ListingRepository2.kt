/*
 * Listing file-info access. Most methods return a Single or a Completable. getListings and
 * clearCache are synchronous instead. getAttachmentsByType and getDownloads accept a null
 * listingId, while getAttachments needs a non-null one.
 */
package app.api

import app.model.FileInfoPresentationModel
import io.reactivex.Completable
import io.reactivex.Single

interface ListingRepository2 {

    /**
     * Unlike the other reads, this returns its list directly rather than through a Single.
     */
    fun getListings(): List<FileInfoPresentationModel>
    fun clearCache(param: String)
    fun getAttachments(listingId: String): Single<List<FileInfoPresentationModel>>
    fun uploadAttachments(attachments: List<FileInfoPresentationModel>): Completable
    fun getAttachmentsByType(type: String, listingId: String?): Single<List<FileInfoPresentationModel>>
    fun getFileSize(file: FileInfoPresentationModel): Single<Int>
    fun getAll(): Single<List<FileInfoPresentationModel>>
    fun getDownloads(listingId: String?): Single<List<FileInfoPresentationModel>>
    fun deleteAttachment(            file: FileInfoPresentationModel,        ): Completable
}
