package app.api

import app.event.ApplyStatusEvent
import app.model.ApplyStatusModel

/**
 * Apply status per listing.
 */
interface ApplyStatusRepository {
    fun updateApplyStatus(
        applyStatus: ApplyStatusModel,
        countryCode: String,
        shouldNotifyAboutApplyStatusChange: Boolean,
    ): p10.b_2

    fun observeApplyStatus(applyStatusId: Int): p10.v_2<ApplyStatusModel>

    fun observeApplyStatuses(): p10.o_2<ApplyStatusEvent>
    fun clearApplyStatus(): p10.b_2
    fun getApplyStatusId(listingServerId: String): p10.v_2<Int>
    fun getApplyStatus(
        listingServerId: String,
    ): p10.v_2<ApplyStatusModel>
}
