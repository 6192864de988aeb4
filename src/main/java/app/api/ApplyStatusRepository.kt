/*
 * Declares apply status access on RxJava types: updateApplyStatus only completes or fails, the
 * lookups by Int id or by listing server id each emit one ApplyStatusModel, and
 * observeApplyStatuses streams ApplyStatusEvent values that may arrive many times.
 */
package app.api

import app.event.ApplyStatusEvent
import app.model.ApplyStatusModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ApplyStatusRepository {
    fun updateApplyStatus(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        shouldNotifyAboutApplyStatusChange: Boolean,
    ): Completable

    fun observeApplyStatus(applyStatusId: Int): Single<ApplyStatusModel>

    fun observeApplyStatuses(): Observable<ApplyStatusEvent>
    fun clearApplyStatus(): Completable
    fun getApplyStatusId(listingServerId: String): Single<Int>
    fun getApplyStatus(
        listingServerId: String,
    ): Single<ApplyStatusModel>
}
