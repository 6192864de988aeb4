package com.stepstone.base.data.repository

import app.api.ApplyStatusRepository
import app.event.ApplyStatusEvent
import app.event.ApplyStatusEventFactory
import app.logging.Logger
import app.model.ApplyStatusModel
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import p10.Completable
import p10.Single
import p20.b_2
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCApplyStatusRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val applyStatusMapper: ApplyStatusMapper
) : ApplyStatusRepository {

    /**
     * Events are published from inside subscriptions to this repository's own Singles and
     * Completables, never at construction.
     */
    private val statusSubject = b_2.create<ApplyStatusEvent>()

    override fun clearApplyStatus(): Completable = Completable.fromAction {
        databaseHelper.applyStatusDao.deleteAll()
    }

    override fun observeApplyStatuses() = statusSubject

    override fun deleteByListingServerId(listingServerId: String): Single<Int> = queryForSameListingServerId(listingServerId)
        .map {
            // The model is read before the row is deleted, so its applyStatusId is still available
            // for the event after the row is gone.
            val applyStatusId = databaseHelper.applyStatusDao.deleteByListingServerId(listingServerId)

            // No event is published when the stored status has no id; the Single still emits the
            // value returned by the delete.
            it.applyStatusId?.let { id -> publishStatusEvent(id, listingServerId) }

            return@map applyStatusId
        }

    override fun queryForSameListingServerId(listingServerId: String): Single<ApplyStatusModel> =
        Single.fromCallable { databaseHelper.applyStatusDao.findByListingServerId(listingServerId) }
            .map { applyStatusMapper.transform(it) }

    override fun createOrUpdate(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        shouldNotifyAboutApplyStatusChange: Boolean
    ): Completable =
        Single.fromCallable {
            applyStatusMapper.toDbApplyStatus(applyStatus).also {
                databaseHelper.applyStatusDao.createOrUpdate(it)
                databaseHelper.listingDao.updateApplyStatus(it, countryCode)
            }
        }.doOnSuccess {
            // The event is sent only after both writes succeed and only when the caller asks for
            // it; a null status id skips it silently.
            if (shouldNotifyAboutApplyStatusChange) {
                it.applyStatusId?.toInt()?.let { status ->
                    publishStatusEvent(status, applyStatus.listingServerId)
                }
            }
        }.ignoreElement()

    override fun queryForSameApplyStatusId(applyStatusId: Int): Single<ApplyStatusModel> {
        Logger.log("finding applyStatus for $applyStatusId")
        return Single.fromCallable { databaseHelper.applyStatusDao.findByApplyStatusId(applyStatusId) }
            .map { applyStatus -> applyStatusMapper.transform(applyStatus) }
    }

    private fun hasListingServerId(listingServerId: String?) = listingServerId != null

    private fun findListingServerId(applyStatusId: Int): String? =
        databaseHelper.applyStatusDao.findByApplyStatusId(applyStatusId).listingServerId

    private fun publishStatusEvent(
        applyStatusId: Int, listingServerId: String?
    ) {

        // A null listingServerId falls back to a database lookup by status id; if that finds
        // nothing either, this throws and the calling stream errors.
        val listingServerIdToEmit =
            if (hasListingServerId(listingServerId)) listingServerId!!
            else findListingServerId(applyStatusId)
                ?: throw IllegalStateException("Couldn't find listing for apply status id: $applyStatusId")

        Logger.log("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")

        // The event goes to the shared subject, so every current observer of observeApplyStatuses
        // receives it.
        observeApplyStatuses().c(
            ApplyStatusEventFactory.create(applyStatusId, listingServerIdToEmit)
        )
    }
}
