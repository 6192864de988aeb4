/*
 * Persists apply statuses keyed by listing server id. createOrUpdate reuses the first stored row's
 * local id for that listing so the save updates it instead of adding a row, and refuses to move a
 * FINISHED status back to PENDING. Deleting a status first clears apply_status_id on the listings
 * that point at it, and both bulk deletes go through that per-row delete.
 */
package app.data.dao

import app.database.executeInTransaction
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus

class ApplyStatusDao(private val dbHelper: SCDatabaseHelper) : BaseDao<ApplyStatus, Int>(dbHelper.connectionSource, ApplyStatus::class.java) {

	private fun copyLocalId(data: ApplyStatus, existing: ApplyStatus?) {
		existing?.apply { data.setId(existing.getId()) }
	}

	@Synchronized override fun createOrUpdate(data: ApplyStatus): Dao.CreateOrUpdateStatus {
		val existing = queryBuilder().apply { where().eq("listing_server_id", SelectArg(data.getListingServerId())) }.queryForFirst()

		if (data.getStatus() == "PENDING" &&
				existing?.getStatus() == "FINISHED") {
			// No create, no update and zero changed rows, so a late PENDING cannot overwrite a
			// FINISHED one.
			val s = Dao.CreateOrUpdateStatus(false, false, 0)
			return s
		}

		copyLocalId(data, existing)

		return super.createOrUpdate(data)
	}

	override fun delete(data: ApplyStatus): Int {
		// Listings referencing this status are detached first, so none is left pointing at a
		// deleted id.
		val updateBuilder = dbHelper.listingDao.updateBuilder()
		updateBuilder.updateColumnValue("apply_status_id", null)
		updateBuilder.where().eq("apply_status_id", data.getId())
		updateBuilder.update()
		return super.delete(data)
	}

	private object DeleteAllAction : (ApplyStatusDao) -> Unit {

		override fun invoke(receiver: ApplyStatusDao) = receiver.run {
			queryForAll().forEach { applyStatus ->
				delete(applyStatus)
			}
		}
	}

	fun deleteAll() = executeInTransaction(DeleteAllAction)

	fun deleteByListingServerId(listingServerId: String): Int = queryBuilder()
			.where()
			.eq("listing_server_id", listingServerId)
			.query()
			.map { delete(it) }
			.sum()

	fun getById(applyStatusId: Int): ApplyStatus = queryForId(applyStatusId)

	fun findByListingServerId(listingServerId: String): ApplyStatus? = queryBuilder().apply {
		where().eq("listing_server_id", listingServerId)
	}
			.queryForFirst()
}
