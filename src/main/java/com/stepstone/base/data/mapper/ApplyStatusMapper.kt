/*
 * Converts apply-status records among three shapes: an applied-job API item becomes a database
 * ApplyStatus, and the database record and ApplyStatusModel convert into each other field by
 * field. ListingMapper calls these methods when it maps a listing's apply status.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.AppliedJobApi
import com.stepstone.base.db.model.ApplyStatus
import app.model.ApplyStatusModel
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApplyStatusMapper {

    /**
     * Every record built here gets a null id and the fixed status "FINISHED". The applied date is
     * stored as its toString() text.
     */
    fun fromApiApplication(apiApplication: AppliedJobApi): com.stepstone.base.db.model.ApplyStatus {
        return com.stepstone.base.db.model.ApplyStatus(
            null,
            apiApplication.listingId,
            apiApplication.dateApplied.toString(),
            "FINISHED"
        )
    }

    fun toApplyStatusModel(applyStatusDb: com.stepstone.base.db.model.ApplyStatus): ApplyStatusModel {
        return ApplyStatusModel(
            listingServerId = applyStatusDb.listingServerId,
            dateApplied = applyStatusDb.dateApplied,
            state = applyStatusDb.status,
            id = applyStatusDb.id
        )
    }

    fun toDbApplyStatus(applyStatusModel: ApplyStatusModel) = com.stepstone.base.db.model.ApplyStatus(
        applyStatusModel.id,
        applyStatusModel.listingServerId,
        applyStatusModel.dateApplied,
        applyStatusModel.state
    )
}
