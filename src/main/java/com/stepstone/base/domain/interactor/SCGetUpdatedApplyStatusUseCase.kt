/*
 * Streams the newest apply status for one listing, or for every listing when the listing server id
 * is null. Change events from ApplyStatusRepository are filtered by listing server id. Each event
 * that passes triggers a lookup of the status by its applyStatusId. switchMapSingle drops a lookup
 * still running when a newer event arrives. A found status is wrapped with ApiResult.of, and a
 * failed lookup becomes ApiResult.empty(), so one bad lookup does not end the outer stream.
 */
package com.stepstone.base.domain.interactor

import app.api.ApplyStatusRepository
import app.model.ApplyStatusModel
import app.threading.BackgroundExecutor
import app.threading.SchedulerProvider
import app.usecase.ObservableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import result.ApiResult
import javax.inject.Inject
import io.reactivex.Observable
import app.event.ApplyStatusEvent

class SCGetUpdatedApplyStatusUseCase @Inject constructor(
        threadExecutor: BackgroundExecutor,
        postExecutionThread: SchedulerProvider,
        rxFactory: SCRxFactory,
        private val applyStatusRepository: ApplyStatusRepository
) : ObservableUseCase<ApiResult<ApplyStatusModel>, String?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: String?): Observable<ApiResult<ApplyStatusModel>> {
        return applyStatusRepository
                .observeApplyStatuses()
                .filter { isApplyStatusForListing(it, params) }
                .switchMapSingle { fetchNewestApplyStatus(it) }
    }

    private fun isApplyStatusForListing(applyStatusChangedEvent: ApplyStatusEvent, listingServerId: String?): Boolean {
        // The !! cannot throw because || short-circuits: it is reached only when listingServerId
        // is non-null. For example, params "42" keeps an event for listing "42" and drops one for
        // listing "7".
        return isListingIdMissing(listingServerId) || isSameListingId(applyStatusChangedEvent, listingServerId!!)
    }

    private fun isListingIdMissing(listingServerId: String?) = listingServerId == null

    private fun isSameListingId(applyStatusChangedEvent: ApplyStatusEvent, listingServerId: String) = listingServerId == applyStatusChangedEvent.listingServerId

    /**
     * onErrorReturn sits after map, so errors from both the fetch and the wrapping are turned into
     * an empty result.
     */
    private fun fetchNewestApplyStatus(applyStatusChangedEvent: ApplyStatusEvent) = fetchApplyStatus(applyStatusChangedEvent.applyStatusId)
            .map { wrapApplyStatus(it) }
            .onErrorReturn { missingApplyStatus() }

    private fun wrapApplyStatus(applyStatusModel: ApplyStatusModel): ApiResult<ApplyStatusModel> = ApiResult.of(applyStatusModel)

    private fun missingApplyStatus(): ApiResult<ApplyStatusModel> = ApiResult.empty()

    private fun fetchApplyStatus(applyStatusId: Int) = applyStatusRepository.observeApplyStatus(applyStatusId)

}
