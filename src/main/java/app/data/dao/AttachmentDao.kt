/*
 * Declares attachment storage, mostly as RxJava Single or Completable results, with blocking calls
 * such as listAllAttachments and deleteForListing. Lookups go by listing id, listing server id or
 * attachment type.
 */
package app.data.dao

import entity.Attachment
import io.reactivex.Completable
import io.reactivex.Single

interface AttachmentDao {
	fun listForListing(listingId: String): Single<List<Attachment>>

	fun saveAttachment(attachment: Attachment): Completable
	fun saveAll(attachment: List<Attachment>): Completable

	fun countAll(): Single<Int>
	fun deleteAttachment(attachment: Attachment): Single<Int>
	fun deleteForListing(listingServerId: String)

	fun listAllAttachments(): List<Attachment>

	fun listByListingId(listingId: String): Single<List<Attachment>>

	fun getAll(): Single<List<Attachment>>
	fun listAttachments(): Single<List<Attachment>>
	fun listByType(attachmentType: Attachment.AttachmentType): Single<List<Attachment>>
}
