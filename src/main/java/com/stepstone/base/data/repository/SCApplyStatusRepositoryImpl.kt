/*
 * Stores apply statuses through the DAOs of the database helper and announces changes on an
 * in-memory stream. Reads wrap DAO calls in Single.fromCallable and map rows to ApplyStatusModel,
 * so each subscription runs the query again. Saving a status and the deleting lookup in
 * getApplyStatusId push an ApplyStatusEvent through publishStatusEvent into statusSubject.
 */
package com.stepstone.base.data.repository

import app.api.ApplyStatusRepository
import app.event.ApplyStatusEvent
import app.event.ApplyStatusEventFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import logging.Logger
import app.model.ApplyStatusModel
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.db.SCDatabaseHelper
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@InjectConstructor
class SCApplyStatusRepositoryImpl(
    private val databaseHelper: SCDatabaseHelper,
    private val applyStatusMapper: ApplyStatusMapper
) : ApplyStatusRepository {

    /**
     * This subject keeps no replay, so a subscriber gets only the events emitted after it
     * subscribes.
     */
    private val statusSubject = PublishSubject.create<ApplyStatusEvent>()

    override fun clearApplyStatus(): Completable = Completable.fromAction {
        databaseHelper.applyStatusDao.deleteAll()
    }

    override fun observeApplyStatuses() = statusSubject

    /**
     * It loads the status first, so a missing row fails the Single before anything is deleted. It
     * then returns the Int from deleteByListingServerId, not the id of the model. The event uses
     * the id of the row read before the deletion, together with the known listing id.
     */
    override fun getApplyStatusId(listingServerId: String): Single<Int> = getApplyStatus(listingServerId)
        .map {
            val applyStatusId = databaseHelper.applyStatusDao.deleteByListingServerId(listingServerId)

            it.id?.let { id -> publishStatusEvent(id, listingServerId) }

            return@map applyStatusId
        }

    override fun getApplyStatus(listingServerId: String): Single<ApplyStatusModel> =
        Single.fromCallable { databaseHelper.applyStatusDao.findByListingServerId(listingServerId)!! }
            .map { applyStatusMapper.toApplyStatusModel(it) }

    override fun updateApplyStatus(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        shouldNotifyAboutApplyStatusChange: Boolean
    ): Completable =
        Single.fromCallable {
            // The status row is written before the listing is updated with it and the country
            // code. If either call throws, the Completable fails and no event is sent.
            applyStatusMapper.toDbApplyStatus(applyStatus).also {
                databaseHelper.applyStatusDao.createOrUpdate(it)
                databaseHelper.listingDao.updateApplyStatus(it, countryCode)
            }
        }.doOnSuccess {
            // An event goes out only when the caller asks for one and the saved entity has an id.
            if (shouldNotifyAboutApplyStatusChange) {
                it.id?.let { status ->
                    publishStatusEvent(status, applyStatus.listingServerId)
                }
            }
        }.ignoreElement()

    override fun observeApplyStatus(applyStatusId: Int): Single<ApplyStatusModel> {
        // This reads the row once per subscription and does not follow later changes.
        Logger.debug("finding applyStatus for $applyStatusId")
        return Single.fromCallable { databaseHelper.applyStatusDao.getById(applyStatusId) }
            .map { applyStatus -> applyStatusMapper.toApplyStatusModel(applyStatus) }
    }

    private fun hasListingServerId(listingServerId: String?) = listingServerId != null

    private fun findListingServerId(applyStatusId: Int): String? =
        databaseHelper.applyStatusDao.getById(applyStatusId).listingServerId

    private fun publishStatusEvent(
        applyStatusId: Int, listingServerId: String?
    ) {

        // The given listing id is used when it is not null, even if it is empty. Otherwise the id
        // is read from the stored row, and an IllegalStateException here becomes the error of the
        // calling stream.
        val listingServerIdToEmit =
            if (hasListingServerId(listingServerId)) listingServerId!!
            else findListingServerId(applyStatusId)
                ?: throw IllegalStateException("Couldn't find listing for apply status id: $applyStatusId")

        Logger.debug("Emitting new status event -> applyStatusId: $applyStatusId, listingServerIdToEmit: $listingServerIdToEmit")

        observeApplyStatuses().onNext(
            ApplyStatusEventFactory.create(applyStatusId, listingServerIdToEmit)
        )
    }
}
